/*
 * Runs one optimisation as a Runnable: run picks an objective from the Archivo name, fills and
 * scores a random initial population, and hands it to the algorithm named by alg. Progress is
 * written into log. Because the latch is released when run ends, the caller can wait on it and
 * then read getLog.
 */
package setup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

public class Metaheuristica implements Runnable {
	/*Atributos*/
	private Random aleatorio;
	private Archivo archivo;
	private StringBuilder log;
	private CountDownLatch cdl;
	
	/*Atributos de Configurador*/
	private int dimension;
	private String alg; 
	private int poblacion;
	private int evaluaciones;
	private double probabilidad_cruce;
	private double probabilidad_mutacion;
	private int k_torneo;
	private int k_reemp;
	private int nPadres;
	private double alfa;
	private ArrayList<HashMap<String,Double>>matrizdatos;
	
	/*Constructor*/
	public Metaheuristica(Random aleatorio, Archivo archivo, CountDownLatch cdl,
			int dimension, String alg,
			int poblacion, int nPadres, int evaluaciones, double probabilidad_cruce,
			double probabilidad_mutacion, int k_torneo, int k_reemp,ArrayList<HashMap<String,Double>>_m, double alfa) {
		this.aleatorio = aleatorio;
		this.archivo = archivo;
		log = new StringBuilder();
		this.cdl = cdl;
		this.dimension = dimension;
		this.alg = alg;
		this.poblacion = poblacion;
		this.evaluaciones = evaluaciones;
		this.probabilidad_cruce = probabilidad_cruce;
		this.probabilidad_mutacion = probabilidad_mutacion;
		this.k_torneo = k_torneo;
		this.k_reemp = k_reemp;
		this.nPadres = nPadres;
		
		matrizdatos=_m;
		
		this.alfa = alfa;
	}
	
	@Override
	public void run() {
		try {
		Funcion funcion = null;
		
		//MAPE y RMSE usan los datos leidos y siempre 5 coeficientes
		if(archivo.getNombre().equals("MAPE"))
		{
			// The name is the Archivo path up to its first dot. For MAPE and RMSE the configured
			// dimension is replaced by 5, and the population and the log use that value.
			dimension=5;
			// Constructing any Funcion writes the static dimension shared by every Funcion
			// instance.
			funcion = new MAPE(dimension,matrizdatos);
		}
		else if(archivo.getNombre().equals("RMSE"))
		{
			dimension=5;
			funcion = new RMSE(dimension,matrizdatos);
		}
		else
		{
			creaFuncion creafuncion = new creaFuncion();
			funcion = creafuncion.creaFuncion(archivo.getNombre(), dimension);
		}
		Poblacion p_inicial = new Poblacion(poblacion, dimension,
				archivo.getMinimo(), archivo.getMaximo(),
				archivo.getOptimo(), funcion, aleatorio);
		// The genes must be filled first, because inicializar_fitness loops up to t_log, which
		// only inicializar_aleatorio sets; calling it earlier would score nobody.
		p_inicial.inicializar_aleatorio();
		p_inicial.inicializar_fitness();
		
		/*...LOG starts...*/
		log.append("Función usada: "+ archivo.getNombre() +"\n");
		log.append("\tSe usan genes con "+dimension+" alelos\n");
		log.append("\tEl tamaño de la población es de "+this.poblacion+"\n");
		// Timing starts after the population is built, so only the algorithm run is measured.
		long tiempoinicial=System.currentTimeMillis();
		
		/*Diferentes strings para definir el algoritmo*/
		Ev algoritmo_evolutivo = null;
		if("EvM".equals(alg))
        {
			// EvM and EvBLX build the same Ev except for the boolean argument.
			algoritmo_evolutivo = new Ev (dimension, p_inicial, log, aleatorio,
                    archivo.getMinimo(), archivo.getMaximo(),
                    archivo.getOptimo(), poblacion, evaluaciones,
                    probabilidad_cruce, probabilidad_mutacion,
                    k_torneo, k_reemp, funcion, true, nPadres, alfa);

        } //fin if EvM
		if("EvBLX".equals(alg)) {
			algoritmo_evolutivo = new Ev (dimension, p_inicial, log, aleatorio,
                    archivo.getMinimo(), archivo.getMaximo(),
                    archivo.getOptimo(), poblacion, evaluaciones,
                    probabilidad_cruce, probabilidad_mutacion,
                    k_torneo, k_reemp, funcion, false, nPadres, alfa);
        } //fin if EvBLX
		Ed algoritmo_diferencial = null;
		if("ED".equals(alg)) {
			algoritmo_diferencial = new Ed (dimension, p_inicial, log, aleatorio,
                    archivo.getMinimo(), archivo.getMaximo(),
                    archivo.getOptimo(), poblacion, evaluaciones,
                    probabilidad_cruce, funcion, k_torneo);
        } //fin if ED
		
		// These tests mirror the construction tests, so the object called is never null. An alg
		// matching none of the names runs nothing but still logs a time.
		if("EvM".equals(alg) || "EvBLX".equals(alg))
        {
            algoritmo_evolutivo.ejecutar();
        } //fin if algoritmoEv
        if("ED".equals(alg)) {
            algoritmo_diferencial.ejecutar();
        } //fin if ED
        // The latch is counted down in finally, after the log is complete or once anything above
        // throws.
        long tiempofin=System.currentTimeMillis();
        log.append("\nTiempo usado: "+(tiempofin-tiempoinicial) +" (ms)");
        
        /*...LOG ends...*/
		} finally {
			cdl.countDown();
		} //fin finally

	}
	
	/*Getters*/
	public StringBuilder getLog() {
		// Returns the live builder. Read it only after awaiting the latch, since countDown
		// happens-before the return from await.
		return log;
	}

	
} //fin Metaheuristica
