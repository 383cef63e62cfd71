package setup;

import java.util.Arrays;
import java.util.Random;

/**
 * Algoritmo evolutivo estacionario. Cada hijo sale de una pareja de padres elegidos por torneo,
 * se muta, se evalua y ocupa el lugar del peor de un torneo de k_reemp individuos.
 * Con media se usa el cruce media (EvM), si no el cruce BLX-alfa (EvBLX).
 */
public class Ev {
    /*Atributos*/
    protected int dimension;
    protected Poblacion poblacion;
    protected StringBuilder log;
    protected Random aleatorio;
    protected double minimo;
    protected double maximo;
    protected double optimo;
    protected int tam_poblacion;
    protected int evaluaciones; //Presupuesto de evaluaciones, incluidas las de la poblacion inicial
    protected double prob_cruce;
    private double prob_mutacion;
    protected int k_torneo;
    private int k_reemp;
    protected Funcion funcion;
    private boolean media;
    private int nPadres;
    private double alfa;
    
    protected int evaluacion; //Evaluaciones hechas hasta ahora
    private Individuo mejor; //Mejor individuo encontrado hasta ahora
    
    /*Constructor*/
    public Ev(int dimension, Poblacion poblacion, StringBuilder log, Random aleatorio,
              double minimo, double maximo, double optimo, int tam_poblacion, int evaluaciones,
              double prob_cruce, double prob_mutacion, int k_torneo, int k_reemp,
              Funcion funcion, boolean media, int nPadres, double alfa) {
        this.dimension = dimension;
        this.poblacion = poblacion;
        this.log = log;
        this.aleatorio = aleatorio;
        this.minimo = minimo;
        this.maximo = maximo;
        this.optimo = optimo;
        this.tam_poblacion = tam_poblacion;
        this.evaluaciones = evaluaciones;
        this.prob_cruce = prob_cruce;
        this.prob_mutacion = prob_mutacion;
        this.k_torneo = k_torneo;
        this.k_reemp = k_reemp;
        this.funcion = funcion;
        this.media = media;
        this.nPadres = nPadres;
        this.alfa = alfa;
    } //fin constructor
    
    /*Métodos*/
    void ejecutar() {
        iniciar();
        Individuo [] padres = new Individuo [Math.max(2, nPadres)];
        while(evaluacion < evaluaciones) {
            for(int i = 0; i < padres.length; i++) //Seleccion por torneo
                padres[i] = poblacion.getIndividuo(torneo(k_torneo, true));
            
            for(int i = 0; i + 1 < padres.length && evaluacion < evaluaciones; i += 2) { //Cada pareja da un hijo
                Individuo hijo = cruzar(padres[i], padres[i+1]);
                for(int j = 0; j < dimension; j++) { //Mutacion
                    if(aleatorio.nextDouble() < prob_mutacion)
                        hijo.setGen(j, minimo + ((maximo - minimo) * aleatorio.nextDouble()));
                } //fin for
                evaluar(hijo);
                poblacion.cambiarInd(torneo(k_reemp, false), hijo);
            } //fin for
        } //fin while
        terminar();
    } //fin ejecutar
    
    private Individuo cruzar(Individuo p1, Individuo p2) {
        Individuo hijo = new Individuo(dimension, minimo, maximo, optimo, funcion, aleatorio);
        boolean cruce = aleatorio.nextDouble() < prob_cruce;
        Individuo mejor_padre = p1.getFitness() <= p2.getFitness() ? p1 : p2;
        
        for(int j = 0; j < dimension; j++) {
            double a = p1.getGen()[j];
            double b = p2.getGen()[j];
            if(!cruce) //Sin cruce el hijo copia al mejor padre
                hijo.setGen(j, mejor_padre.getGen()[j]);
            else if(media) //Cruce media
                hijo.setGen(j, (a + b) / 2);
            else { //Cruce BLX-alfa
                double cmin = Math.min(a, b);
                double I = Math.max(a, b) - cmin;
                double inferior = cmin - alfa * I;
                hijo.setGen(j, acotar(inferior + ((I + 2 * alfa * I) * aleatorio.nextDouble())));
            } //fin else
        } //fin for
        return hijo;
    } //fin cruzar
    
    /**
     * Saca k individuos al azar y devuelve el indice del de menor fitness, o del de mayor si no
     * se busca el mejor.
     */
    int torneo(int k, boolean mejor_fitness) {
        int elegido = aleatorio.nextInt(tam_poblacion);
        for(int i = 1; i < k; i++) {
            int otro = aleatorio.nextInt(tam_poblacion);
            double f_otro = poblacion.getIndividuo(otro).getFitness();
            double f_elegido = poblacion.getIndividuo(elegido).getFitness();
            if(mejor_fitness ? f_otro < f_elegido : f_otro > f_elegido)
                elegido = otro;
        } //fin for
        return elegido;
    } //fin torneo
    
    double acotar(double valor) { //Mantiene el valor dentro de [minimo, maximo]
        return Math.max(minimo, Math.min(maximo, valor));
    } //fin acotar
    
    void iniciar() { //La poblacion inicial ya esta evaluada y cuenta para el presupuesto
        evaluacion = tam_poblacion;
        registrar(poblacion.encontrar_mejor());
    } //fin iniciar
    
    void evaluar(Individuo ind) { //Evalua, cuenta la evaluacion y anota si mejora al mejor
        ind.calcular_fitness();
        evaluacion++;
        if(ind.getFitness() < mejor.getFitness())
            registrar(ind);
    } //fin evaluar
    
    private void registrar(Individuo ind) {
        mejor = ind;
        log.append("Evaluación " + evaluacion + ": mejor fitness " + mejor.getFitness() + "\n");
    } //fin registrar
    
    void terminar() {
        log.append("Mejor fitness: " + mejor.getFitness() + "\n");
        log.append("Mejor solución: " + Arrays.toString(mejor.getGen()) + "\n");
        log.append("Evaluaciones: " + evaluacion + "\n");
    } //fin terminar
    
} //fin Ev
