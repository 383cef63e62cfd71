package setup;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Archivo
{
	/*Atributos*/
	private String nombre;
	private double minimo;
	private double maximo;
	private double optimo;
	
	/*Constructores*/
	public Archivo(String ruta)
	{
		// The name is the text before the first dot. Metaheuristica compares it to function names,
		// so the path should contain no dot before the extension.
		this.nombre = ruta.split("\\.")[0];
		
	    FileReader l = null;
	    
	    try{
	        l = new FileReader(ruta);
	        BufferedReader b = new BufferedReader(l);
	        
	        // The file must hold the minimum, maximum and optimum on its first three lines, in
	        // that order. A missing line makes parseDouble receive null and throw.
	        this.minimo = Double.parseDouble(b.readLine()); //Lee el minimo
	        
	        this.maximo = Double.parseDouble(b.readLine()); //Lee el maximo
	        
	        this.optimo = Double.parseDouble(b.readLine()); //Lee el optimo
	        b.close();
	    } //fin try
	    catch(IOException e){
	        throw new UncheckedIOException(e);
	    } //fin catch
		
	} //fin Constructor
	
	/*Getters and Setters*/
	public String getNombre() 
	{
		return nombre;
	}
	
	public double getMinimo() 
	{
		return minimo;
	}
	
	public double getMaximo() 
	{
		return maximo;
	}
	
	public double getOptimo() 
	{
		return optimo;
	}

	public void setOptimo(double optimo) {
		this.optimo = optimo;
	}
	
	
} //fin class Archivo
