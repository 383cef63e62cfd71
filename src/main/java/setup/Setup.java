/*
 * Runs every configured algorithm on every configured input file, once per seed, and writes one
 * log file per run. The configuration path comes from args[0], and an optional args[1] chooses the
 * data file whose matrix goes to each run. For each algorithm and file pair, all seeds run at the
 * same time on a shared thread pool, and they all receive the same Archivo object, matrix and
 * latch. The main thread waits on that latch before writing the pair's logs, so pairs are
 * processed one after another.
 */
package setup;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Setup {

    public static void main(String[] args) throws FileNotFoundException, InterruptedException {
        // args[0] is required, and with no arguments this line throws
        // ArrayIndexOutOfBoundsException.
        Configurador config=new Configurador(args[0]);
        System.out.println(config.getArchivos());
        ArrayList<Archivo> archivos=new ArrayList<Archivo>();
        // Archivo at index j matches configuration file entry j, and the loop over j below relies
        // on that alignment.
        for(int i=0;i<config.getArchivos().size();i++){
            archivos.add(new Archivo(config.getArchivos().get(i)));
        }
        // The null is always replaced just below, either by the path given in args[1] or by the
        // no-argument constructor.
        ArchivoDeDatos arch=null;
        if(args.length>1)
            arch=new ArchivoDeDatos(args[1]);
        else
            arch=new ArchivoDeDatos();
        // A cached pool creates threads on demand, so every seed of a pair can run at once rather
        // than waiting in a queue.
        ExecutorService ejecutor=Executors.newCachedThreadPool();
        for(int i=0;i<config.getAlgoritmos().size();i++){
            for(int j=0;j<config.getArchivos().size();j++){
                // A fresh latch is made for each pair, with its count equal to the number of
                // seeds. If there are zero seeds, await returns at once and no log is written.
                CountDownLatch cdl=new CountDownLatch(config.getSemillas().size());
                // Names match exactly, including case. Any other name falls to default, and that
                // algorithm is skipped for every file without a message.
                switch (config.getAlgoritmos().get(i)) {
                    case "EvM":
                        ArrayList<Metaheuristica> m1=new ArrayList<Metaheuristica>();
                        for (int k=0;k<config.getSemillas().size();k++){
                            // Each run gets its own generator seeded from its entry in the list,
                            // so runs share no random state and a given seed gives the same
                            // sequence each time.
                            Random aleatorio=new Random(config.getSemillas().get(k));
                            // Every seed receives the same archivos.get(j) instance and the result
                            // of arch.getMatriz(), so that state is shared between concurrently
                            // running threads.
                            Metaheuristica meta=new Metaheuristica(aleatorio,archivos.get(j),cdl,
                                                                    config.getDimension(),"EvM",
                                                                    config.getPoblacion(),config.getnPadres(),
                                                                    config.getEvaluaciones(),config.getProbabilidad_cruce(),
                                                                    config.getProbabilidad_mutacion(),config.getK_torneo(),
                                                                    config.getK_reemp(),arch.getMatriz(),config.getAlfa());
                            m1.add(meta);
                            ejecutor.execute(meta);
                        }
                        // Blocks main until the latch reaches zero. An interruption here
                        // propagates out of main, and the loop stops.
                        cdl.await();
                        // m1 is filled in seed order, so position k in the list matches seed k in
                        // the file name.
                        for(int k=0;k<m1.size();k++)
                        {
                            // Name pattern is algorithm_file_seed.txt inside "log/", for example
                            // log/ED_name_7.txt for seed 7. If the directory is missing,
                            // guardarArchivo prints the error and no log appears.
                            guardarArchivo("log/" + config.getAlgoritmos().get(i) + "_"
                                          + archivos.get(j).getNombre() + "_"
                                          + config.getSemillas().get(k) + ".txt", m1.get(k).getLog().toString());
                        }
                        break;
                    // Same flow as EvM; only the algorithm name passed to each run differs.
                    case "EvBLX":
                        ArrayList<Metaheuristica> m2=new ArrayList<Metaheuristica>();
                        for (int k=0;k<config.getSemillas().size();k++){
                            Random aleatorio=new Random(config.getSemillas().get(k));
                            Metaheuristica meta=new Metaheuristica(aleatorio,archivos.get(j),cdl,
                                                                    config.getDimension(),"EvBLX",
                                                                    config.getPoblacion(),config.getnPadres(),
                                                                    config.getEvaluaciones(),config.getProbabilidad_cruce(),
                                                                    config.getProbabilidad_mutacion(),config.getK_torneo(),
                                                                    config.getK_reemp(),arch.getMatriz(),config.getAlfa());
                            m2.add(meta);
                            ejecutor.execute(meta);
                        }
                        cdl.await();
                        for(int k=0;k<m2.size();k++)
                        {
                            guardarArchivo("log/" + config.getAlgoritmos().get(i) + "_"
                                          + archivos.get(j).getNombre() + "_"
                                          + config.getSemillas().get(k) + ".txt", m2.get(k).getLog().toString());
                        }
                        break;
                    // Same flow again, passing "ED" as the algorithm name.
                    case "ED":
                        ArrayList<Metaheuristica> m3=new ArrayList<Metaheuristica>();
                        for (int k=0;k<config.getSemillas().size();k++){
                            Random aleatorio=new Random(config.getSemillas().get(k));
                            Metaheuristica meta=new Metaheuristica(aleatorio,archivos.get(j),cdl,
                                                                    config.getDimension(),"ED",
                                                                    config.getPoblacion(),config.getnPadres(),
                                                                    config.getEvaluaciones(),config.getProbabilidad_cruce(),
                                                                    config.getProbabilidad_mutacion(),config.getK_torneo(),
                                                                    config.getK_reemp(),arch.getMatriz(),config.getAlfa());
                            m3.add(meta);
                            ejecutor.execute(meta);
                        }
                        cdl.await();
                        for(int k=0;k<m3.size();k++)
                        {
                            guardarArchivo("log/" + config.getAlgoritmos().get(i) + "_"
                                          + archivos.get(j).getNombre() + "_"
                                          + config.getSemillas().get(k) + ".txt", m3.get(k).getLog().toString());
                        }
                        break;

                    default:
                    }
                }
        }
        // Sin esto los hilos del pool mantienen vivo el proceso tras el ultimo log.
        ejecutor.shutdown();
    }
    /**
     * El objetivo del método es crear un fichero de texto con el contenido que se recibe como parametro en el lugar indicado.
     * @param ruta Ruta en donde crearemos el fichero.
     * @param texto Texto que queremos que contenga el fichero.
     */

    public static void guardarArchivo(String ruta, String texto)
    {
        // An existing file is overwritten, not appended to. A file that cannot be opened prints its
        // error; close errors are ignored.
        FileWriter fichero = null;
        PrintWriter pw = null;
        try
        {
            // The FileWriter constructor creates the file, or truncates it if it already exists.
            fichero = new FileWriter(ruta);
            pw = new PrintWriter(fichero);
            pw.print(texto);
        }
        catch (IOException e){
            // Only the error is reported. The method returns normally, so main carries on with the
            // remaining logs.
            System.err.println(e);
        }
        finally
        {
            try
            {
                // fichero stays null when the constructor throws, so this check avoids a
                // NullPointerException inside finally.
                if (null != fichero)
                    fichero.close();
            }
            catch (IOException e){}
        }
    }
}
