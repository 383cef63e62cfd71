/*
 * Builds a run configuration from a text file of "key=value" lines, where each key must match one
 * of the fixed names exactly, including spaces and case. List keys (files, seeds, algorithms) take
 * space-separated values and append to their lists, so a repeated list line adds more entries. A
 * repeated scalar key overwrites the earlier value, so the last line wins. Keys missing from the
 * file leave their numeric field at 0 and their list empty.
 */
package setup;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class Configurador {
	/*Atributos*/
	/*Arrays*/
	private ArrayList<String> archivos=new ArrayList<>();
	private ArrayList<String> algoritmos=new ArrayList<>();
	private ArrayList<Long> semillas=new ArrayList<>();
	
	/*Configuracion*/
	private int dimension;
	private int poblacion;
	private int evaluaciones;
	private double probabilidad_cruce;
	private double probabilidad_mutacion;
	private int k_torneo;
	private int k_reemp;
	private int nPadres;
	private double alfa;
	
	/*Constructor*/
	public Configurador(String ruta) throws FileNotFoundException{ //Constructor, prepara el configurador al leer el fichero de configuracion
	    FileReader f = null;
	    
	    try{
	        f = new FileReader(ruta);
	        BufferedReader b = new BufferedReader(f);
	        String linea;
	        
	        // Only the first two pieces of the split are used, so a value that contains "=" keeps
	        // just its part before the second "=". A line whose key matches no case, including a
	        // blank line, is skipped because the switch has no default.
	        while((linea=b.readLine())!=null) {
	            String [] split = linea.split("=");
	            
	            //split:   [0] = argumento,      [1] = valor
	            switch(split[0]) {
	            	case "Archivos":
		            	// Splitting on a single space means two adjacent spaces produce an empty
		            	// token, which is added here as an empty file name.
		            	String [] v_archivos = split [1].split(" "); //Los valores se separan por espacios
		                for(int i = 0; i < v_archivos.length; i++) {
		                    archivos.add(v_archivos[i]);
		                } //fin for
		                break;
		            case "Semillas":
		            	String [] v_semillas = split [1].split(" "); //Los valores se separan por espacios
		                for(int i = 0; i < v_semillas.length; i++) {
		                    // Long.parseLong throws NumberFormatException for a non-numeric or
		                    // empty token, and that exception leaves the constructor because only
		                    // IOException is caught.
		                    semillas.add(Long.parseLong(v_semillas[i]));
		                } //fin for
		                break;
		            case "Algoritmos":
		            	String [] v_algoritmos = split [1].split(" "); //Los valores se separan por espacios
		                for(int i = 0; i < v_algoritmos.length; i++) {
		                    algoritmos.add(v_algoritmos[i]);
		                } //fin for
		                break;
		            case "Dimension":
		                // The value must follow "=" directly, because Integer.parseInt rejects
		                // surrounding spaces. Double.parseDouble, used for the probability and
		                // Alfa keys, trims them.
		                dimension = Integer.parseInt(split[1]);
		                break;
		            case "Poblacion":
		                poblacion = Integer.parseInt(split[1]);
		                break;
		            case "Evaluaciones":
		                evaluaciones = Integer.parseInt(split[1]);
		                break;
		            case "Numero de padres":
		                nPadres = Integer.parseInt(split[1]);
		                break;
		            case "Probabilidad de cruce":
		            	probabilidad_cruce = Double.parseDouble(split[1]);
		                break;
		            case "Probabilidad mutacion":
		            	probabilidad_mutacion = Double.parseDouble(split[1]);
		                break;
		            // "k" and "k Reemplazo" are separate exact keys, and "k" alone sets the
		            // tournament size.
		            case "k":
		                k_torneo = Integer.parseInt(split[1]);
		                break;
		            case "k Reemplazo":
		                k_reemp = Integer.parseInt(split[1]);
		                break;
		            case "Alfa":
		            	alfa = Double.parseDouble(split[1]);
		                break;
	            } //fin switch
	        } //fin while    
	        b.close();
	    } //fin try
	    catch(FileNotFoundException e){
	        // A missing file is passed on to the caller. Any other read error is only printed,
	        // which leaves the object holding whatever lines were parsed before the error.
	        throw e;
	    } //fin catch
	    catch(IOException e){
	        System.out.println(e);
	    } //fin catch
	} //fin Constructor
	
	/**
	 * The getters return the stored list itself, so a caller's changes show up here, and the
	 * setters replace the reference.
	 */
	public ArrayList<String> getArchivos() {
		return archivos;
	}
	public void setArchivos(ArrayList<String> archivos) {
		this.archivos = archivos;
	}
	public ArrayList<String> getAlgoritmos() {
		return algoritmos;
	}
	public void setAlgoritmos(ArrayList<String> algoritmos) {
		this.algoritmos = algoritmos;
	}
	public ArrayList<Long> getSemillas() {
		return semillas;
	}
	public void setSemillas(ArrayList<Long> semillas) {
		this.semillas = semillas;
	}
	public int getDimension() {
		return dimension;
	}
	public void setDimension(int dimension) {
		this.dimension = dimension;
	}
	public int getPoblacion() {
		return poblacion;
	}
	public void setPoblacion(int poblacion) {
		this.poblacion = poblacion;
	}
	public int getEvaluaciones() {
		return evaluaciones;
	}
	public void setEvaluaciones(int evaluaciones) {
		this.evaluaciones = evaluaciones;
	}
	public double getProbabilidad_cruce() {
		return probabilidad_cruce;
	}
	public void setProbabilidad_cruce(double probabilidad_cruce) {
		this.probabilidad_cruce = probabilidad_cruce;
	}
	public double getProbabilidad_mutacion() {
		return probabilidad_mutacion;
	}
	public void setProbabilidad_mutacion(double probabilidad_mutacion) {
		this.probabilidad_mutacion = probabilidad_mutacion;
	}
	public int getK_torneo() {
		return k_torneo;
	}
	public void setK_torneo(int k_torneo) {
		this.k_torneo = k_torneo;
	}
	public int getK_reemp() {
		return k_reemp;
	}
	public void setK_reemp(int k_reemp) {
		this.k_reemp = k_reemp;
	}
	public int getnPadres() {
		return nPadres;
	}
	public void setnPadres(int nPadres) {
		this.nPadres = nPadres;
	}
	public double getAlfa() {
		return alfa;
	}
	public void setAlfa(double alfa) {
		this.alfa = alfa;
	}
	
	
} //fin Configurador
