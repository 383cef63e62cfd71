/*
 * Runs Metaheuristica synchronously with fixed seeds and inspects its log: the best fitness must
 * improve on the initial population, the evaluation budget must be met exactly, the same seed must
 * reproduce the log, the latch must be released even when the run fails, and MAPE and RMSE must be
 * fitted with five genes.
 */
package setup;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MetaheuristicaTest {
    /**
     * Budget shared by every run and by compruebaMejora.
     */
    private static final int EVALUACIONES = 2000;

    /** Ejecuta una Metaheuristica como lo hace Setup y devuelve su log. */
    private static String ejecutar(String alg, String archivo, long semilla) {
        // Count of one, so a single countDown by run brings it to zero.
        CountDownLatch cdl = new CountDownLatch(1);
        Metaheuristica meta = new Metaheuristica(new Random(semilla), new Archivo(archivo), cdl,
                10, alg, 20, 2, EVALUACIONES, 0.7, 0.1, 3, 3,
                new ArchivoDeDatos("datos.csv").getMatriz(), 0.3);
        meta.run();
        // Zero shows run released the latch on finishing.
        assertEquals(0, cdl.getCount());
        return meta.getLog().toString();
    }

    /** El mejor final es menor que el de la poblacion inicial y nunca se pasa del presupuesto. */
    private static void compruebaMejora(String log) {
        // Matches each line Ev.registrar writes; the first is the initial population's best,
        // logged by iniciar.
        Matcher m = Pattern.compile("Evaluación (\\d+): mejor fitness (\\S+)").matcher(log);
        assertTrue(m.find(), log);
        double inicial = Double.parseDouble(m.group(2));
        int ultima = 0;
        // Keeps the last evaluation number, which is the largest since evaluacion only grows.
        do {
            ultima = Integer.parseInt(m.group(1));
        } while(m.find());
        assertTrue(ultima <= EVALUACIONES);
        Matcher f = Pattern.compile("Mejor fitness: (\\S+)\n").matcher(log);
        assertTrue(f.find(), log);
        // Strictly lower, so the search improved on the starting population.
        assertTrue(Double.parseDouble(f.group(1)) < inicial, log);
        // Ev counts evaluations one at a time and stops when the count reaches the budget, so it
        // reports exactly 2000.
        assertTrue(log.contains("Evaluaciones: " + EVALUACIONES + "\n"), log);
    }

    private static String sinTiempo(String log) {
        // Elapsed time differs between runs, so it is removed before comparing logs.
        return log.replaceAll("Tiempo usado: \\d+", "");
    }

    @Test
    void evolutivoConCruceMediaMejoraYRepiteConLaMismaSemilla() {
        String log = ejecutar("EvM", "Rastringin.txt", 3);
        compruebaMejora(log);
        // A second run with the same seed must give an identical log.
        assertEquals(sinTiempo(log), sinTiempo(ejecutar("EvM", "Rastringin.txt", 3)));
    }

    @Test
    void evolutivoConCruceBLXMejoraYRepiteConLaMismaSemilla() {
        String log = ejecutar("EvBLX", "Rastringin.txt", 3);
        compruebaMejora(log);
        assertEquals(sinTiempo(log), sinTiempo(ejecutar("EvBLX", "Rastringin.txt", 3)));
        // Same seed with the other crossover must give a different log.
        assertNotEquals(sinTiempo(log), sinTiempo(ejecutar("EvM", "Rastringin.txt", 3)));
    }

    @Test
    void diferencialMejoraDentroDelPresupuesto() {
        compruebaMejora(ejecutar("ED", "Rosenbrock.txt", 5));
    }

    @Test
    void unaEjecucionQueFallaLiberaElLatch(@TempDir Path dir) throws Exception {
        //Un archivo de funcion con un nombre que creaFuncion no conoce
        Path ruta = Files.writeString(dir.resolve("Otra.txt"), "-1\n1\n0\n");
        CountDownLatch cdl = new CountDownLatch(1);
        Metaheuristica meta = new Metaheuristica(new Random(1), new Archivo(ruta.toString()), cdl,
                10, "EvM", 20, 2, EVALUACIONES, 0.7, 0.1, 3, 3, null, 0.3);
        // The exception propagates out of run.
        assertThrows(IllegalArgumentException.class, meta::run);
        // The latch still reaches zero, so a thread waiting on it would not block forever.
        assertEquals(0, cdl.getCount());
    }

    @Test
    void ajustaElModeloConCincoGenesPorMAPE() {
        String log = ejecutar("ED", "MAPE.txt", 1);
        // The log header names the function and the five genes used to fit the model.
        assertTrue(log.contains("Función usada: MAPE\n\tSe usan genes con 5 alelos\n"), log);
        compruebaMejora(log);
    }

    @Test
    void ajustaElModeloConCincoGenesPorRMSE() {
        String log = ejecutar("EvM", "RMSE.txt", 1);
        assertTrue(log.contains("Función usada: RMSE\n\tSe usan genes con 5 alelos\n"), log);
        compruebaMejora(log);
    }
} //fin MetaheuristicaTest
