package setup;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;

//Se crea una definicion de archivo de datos en lugar de usar arrays propios
public class ArchivoDeDatos
{
	/*Atributos*/
	private String nombre; 
	private int tamC=6;
	private int tamF;
	private ArrayList<String> campos;
	ArrayList<HashMap<String,Double>>matriz=new ArrayList<>();

	/**
	 * Para generar una matriz vacia inicialmente
	 */
	public ArchivoDeDatos()
	{
		// Holds one empty row so that index 0 always exists.
		matriz.add(new HashMap<>());
	}
	
	/**
	 * Constructor principal para generar el archivo de datos
	 * @param rutaarchivo
	 * Ruta donde se encuentra el archivo a leer
	 * 
	 */
	public ArchivoDeDatos(String rutaarchivo)
	{
		// Takes the text between the first and second dots. A path like ./data.csv gives /data,
		// and a path with no dot throws.
		this.nombre=rutaarchivo.split("\\.")[1];
		this.tamF=0;
		FileReader f=null;
		campos=new ArrayList<>();
		
		 try{
	            f = new FileReader(rutaarchivo);
	            BufferedReader b = new BufferedReader(f);
	            String linea=b.readLine();
	            String[] split;
	            
	            //La primera linea contiene los nombres de los campos
	            split=linea.split(",");
	            
	            // Only the first six header fields become keys. A header with fewer fields throws.
	            for(int i=0;i<tamC;i++)
	            {
	            	campos.add(split[i]);
	            }
	            
	            while((linea=b.readLine())!=null)
	            {
	            	// tamF counts the rows already read, so get(tamF) is the map just added.
	            	matriz.add(new HashMap<>(tamC));
	            	split=linea.split(",");
	            	// Every value in the row is parsed. A row with more than six values throws,
	            	// and one with fewer leaves keys absent.
	            	for(int i=0;i<split.length;i++)
	            	{
	            		
	            		//Se agrega a la matriz con el tipo campo+valor
	            		matriz.get(tamF).put(campos.get(i),Double.parseDouble(split[i]));
	            	}
	            	tamF++;
	            }
	            b.close();
	     } //fin try
		 catch(IOException e){
			 throw new UncheckedIOException(e);
		 }
	}

	/*Getter and Setter*/
	
	public String getNombre() 
	{
		return nombre;
	}

	public void setNombre(String nombre) 
	{
		this.nombre = nombre;
	}

	public ArrayList<HashMap<String, Double>> getMatriz() 
	{
		return matriz;
	}
	
	/**
	 * Metodo para visualizar el contenido del archivo
	*/
	public void visualiza()
	{
		for (int i=0;i<tamF;i++)
	    {
	        for (int j=0;j<tamC;j++)
	        {
	            System.out.print(matriz.get(i).get(campos.get(j)) + ", ");
	        }
	        System.out.print("\n");
	    }
	    System.out.println("Numero de columnas: "+tamC);
	    System.out.println("Numero de filas: "+tamF);

	}
}
