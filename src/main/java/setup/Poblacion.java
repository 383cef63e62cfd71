package setup;

import java.util.Random;

/**
 * A fixed-capacity array of individuals. t_log counts the filled slots and never exceeds
 * individuos_totales.
 */
public class Poblacion {
	/*Atributos*/
    private int individuos_totales;
    private int dimension;
    private int t_log;
    private double minimo;
    private double maximo;
    private double optimo;
    private Funcion funcion;
    private Random aleatorio;
    private Individuo [] individuos;
    
    /*Constructor*/
    public Poblacion(int individuos_totales, int dimension, double minimo, double maximo, double optimo, Funcion funcion, Random aleatorio) {
        this.individuos_totales = individuos_totales; //Numero maximo de individuos de la poblacion
        this.dimension = dimension; //Numero de alelos por cromosoma de la poblacion
        this.minimo = minimo; //Valor minimo que puede tener cada alelo en una poblacion
        this.maximo = maximo; //Valor maximo que puede tener cada alelo en una poblacion
        this.optimo = optimo; 
        this.funcion = funcion; //Funcion elegida
        this.aleatorio = aleatorio; //Generador aleatorio compartido
        t_log = 0;
        individuos = new Individuo [individuos_totales]; //Array con el numero de cromosomas que tiene la poblacion
    } //fin constructor
    
    /*Métodos*/
    void inicializar_aleatorio() {
        for(int i = 0; i < individuos_totales; i++) { //Genera individuos aleatorios hasta llenar el array de individuos
            individuos[i] = new Individuo(dimension, minimo, maximo, optimo, funcion, aleatorio); 
            individuos[i].generar_aleatorio();
        } //fin for
        // Every slot is now filled, so addIndividuo refuses any further individual.
        t_log = individuos_totales;
    } //fin inicializar_aleatorio
    
    void inicializar_fitness() {
        // Only the first t_log individuals are scored. Calling this before inicializar_aleatorio
        // scores nothing.
        for(int i = 0; i < t_log; i++) //Para todos los individuos, inicializa su fitness
            individuos[i].calcular_fitness();
    } //fin inicializar_fitness
    
    Individuo encontrar_mejor() { //Obtiene valor del menor fitness y lo devuelve como el mejor individuo de la poblacion
        // Needs at least one individual in slot 0. The comparison is strict, so a tie keeps the
        // lowest index.
        double mejor_fitness = individuos[0].getFitness();
        int indice_mejor = 0;
        
        for(int i = 1; i < t_log; i++) { //Recorre todos los fitness en busca del menor
            if(individuos[i].getFitness() < mejor_fitness) {
                mejor_fitness = individuos[i].getFitness();
                indice_mejor = i;
            } //fin if
        } //fin for   
        return individuos[indice_mejor]; //Retorna el individuo con mejor fitness
    } //fin encontrar_mejor
    
    //Getters y setters
    Individuo getIndividuo(int i) {
        return individuos[i];
    } //fin getIndividuo
    
    /**
     * Replaces a slot without changing t_log. encontrar_mejor ignores an index at or beyond t_log.
     */
    void cambiarInd(int i, Individuo indv) {
        individuos[i] = indv;
    } //fin cambiarInd
    
    void addIndividuo(Individuo i) {
        // When full, the individual is dropped and only a message is printed.
        if(t_log < individuos_totales) {
            individuos[t_log] = i;
            t_log++;
        } else {
            System.out.println("No se admiten mas individuos");
        } //fin else         
    } //fin addIndividuo
    
    int gett_log()
    {
    	return t_log;
    }
    
} //fin Poblacion
