package setup;

import java.util.Random;

/**
 * Evolucion diferencial. Cada individuo de la poblacion es por turno el objetivo de un ensayo
 * hecho con una base elegida por torneo y la diferencia de otros dos individuos al azar.
 * Toma de Ev el torneo, el recuento de evaluaciones y el log.
 */
public class Ed extends Ev {
    
    /*Constructor*/
    public Ed(int dimension, Poblacion poblacion, StringBuilder log, Random aleatorio,
              double minimo, double maximo, double optimo, int tam_poblacion, int evaluaciones,
              double prob_cruce, Funcion funcion, int k_torneo) {
        super(dimension, poblacion, log, aleatorio, minimo, maximo, optimo, tam_poblacion, evaluaciones,
              prob_cruce, 0, k_torneo, 0, funcion, false, 0, 0);
    } //fin constructor
    
    /*Métodos*/
    @Override
    void ejecutar() {
        iniciar();
        while(evaluacion < evaluaciones) {
            for(int i = 0; i < tam_poblacion && evaluacion < evaluaciones; i++) {
                Individuo objetivo = poblacion.getIndividuo(i);
                Individuo base = poblacion.getIndividuo(torneo(k_torneo, true));
                int b, c;
                do { //b y c distintos entre si y del objetivo
                    b = aleatorio.nextInt(tam_poblacion);
                } while(b == i);
                do {
                    c = aleatorio.nextInt(tam_poblacion);
                } while(c == i || c == b);
                double [] gen_b = poblacion.getIndividuo(b).getGen();
                double [] gen_c = poblacion.getIndividuo(c).getGen();
                double F = aleatorio.nextDouble();
                
                Individuo ensayo = new Individuo(dimension, minimo, maximo, optimo, funcion, aleatorio);
                int jrand = aleatorio.nextInt(dimension);
                for(int j = 0; j < dimension; j++) {
                    if(j == jrand || aleatorio.nextDouble() < prob_cruce)
                        ensayo.setGen(j, acotar(base.getGen()[j] + F * (gen_b[j] - gen_c[j])));
                    else
                        ensayo.setGen(j, objetivo.getGen()[j]);
                } //fin for
                
                evaluar(ensayo);
                if(ensayo.getFitness() < objetivo.getFitness()) //El ensayo sustituye al objetivo si lo mejora
                    poblacion.cambiarInd(i, ensayo);
            } //fin for
        } //fin while
        terminar();
    } //fin ejecutar
    
} //fin Ed
