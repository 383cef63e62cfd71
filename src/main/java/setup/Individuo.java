package setup;

import java.util.Random;

/**
 * A candidate solution. gen holds dimension values, and fitness is the distance of its evaluation
 * from the known optimum.
 */
public class Individuo {
	/*Atributos*/
    private int dimension;
    private double minimo;
    private double maximo;
    private double optimo;
    private Funcion funcion;
    private double [] gen;
    private double fitness;
    private Random aleatorio;
    
    /*Constructor*/
    public Individuo(int dimension, double minimo, double maximo, double optimo, Funcion funcion, Random aleatorio) { //Constructor
        this.dimension = dimension; //Define el número de posiciones que podrá tener el gen
        this.minimo = minimo; //Define el valor mínimo de cada posicion del gen
        this.maximo = maximo; //Define el valor máximo de cada posicion del gen
        this.optimo = optimo; //Optimo de la función leido del fichero
        this.funcion = funcion; //Funcion ya creada que se usa para evaluar el gen
        this.aleatorio = aleatorio; //Generador aleatorio compartido
        gen = new double [dimension]; //El gen equivale un array con dimension
        fitness = 0;
    } //fin Constructor
    
    /*Métodos*/
    public void generar_aleatorio() {
        for(int i = 0; i < dimension; i++) { //Genera cada posicion del gen entre minimo y maximo
            // nextDouble lies in [0,1), so each value lies in [minimo, maximo). With minimo 0 and
            // maximo 10, a draw of 0.25 gives 2.5.
            gen[i] = minimo + ((maximo - minimo) * aleatorio.nextDouble()); //Genera el gen aleatoriamente
        } //fin for
    } //fin generar_aleatorio
    
    public void calcular_fitness() {
        //Fitness será la diferencia entre el optimo global y el optimo obtenido gracias a evaluar()
        fitness = Math.abs(optimo - funcion.evaluar(gen));        
    } //fin calcular_fitness
    
    /*Getters*/
    public double getFitness() {
        return fitness;
    }
    
    /**
     * Does not update fitness; call calcular_fitness after changing the gen.
     */
    public void setGen(int i, double valor) {
        gen[i] = valor;
    }
    
    public double [] getGen() {
        return gen;
    } //fin getGen
    
} //fin class Individuo
