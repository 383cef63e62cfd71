/*
 * Runs Setup.main on a temporary config and datos.csv, then checks that each known algorithm wrote
 * a log with the full budget, that the unknown "Otro" wrote none, and that guardarArchivo reports
 * a failed write on standard error.
 */
package setup;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SetupTest {

    @Test
    void ejecutaCadaAlgoritmoConocidoYEscribeSuLog(@TempDir Path dir) throws Exception {
        Path config = dir.resolve("config.txt");
        // "Otro" is not a known algorithm and "Color" is not a known key.
        Files.writeString(config, "Archivos=Rastringin.txt\nSemillas=4242\nAlgoritmos=EvM EvBLX ED Otro\n"
                + "Dimension=5\nPoblacion=10\nEvaluaciones=200\nNumero de padres=2\n"
                + "Probabilidad de cruce=0.7\nProbabilidad mutacion=0.2\nk=2\nk Reemplazo=2\nAlfa=0.3\n"
                + "Color=azul\n");
        PrintStream salida = System.err;
        try {
            Setup.main(new String[] {config.toString(), "datos.csv"});
            for(String alg : new String[] {"EvM", "EvBLX", "ED"}) {
                // Logs land under log/ in the working directory, named algorithm_function_seed.
                String log = Files.readString(Path.of("log/" + alg + "_Rastringin_4242.txt"));
                assertTrue(log.startsWith("Función usada: Rastringin\n"), alg);
                assertTrue(log.contains("Evaluaciones: 200\n"), alg);
            } //fin for
            assertFalse(new File("log/Otro_Rastringin_4242.txt").exists());
            //Sin la carpeta del log el error no se pierde
            ByteArrayOutputStream error = new ByteArrayOutputStream();
            System.setErr(new PrintStream(error, true, "UTF-8"));
            // The parent folder does not exist, so the write fails and the error text must name
            // the path.
            Setup.guardarArchivo(dir.resolve("no_hay/log.txt").toString(), "texto");
            assertTrue(error.toString("UTF-8").contains("no_hay"), error.toString("UTF-8"));
        } finally {
            // Restores standard error and deletes every log, including a possible Otro one, so
            // repeated runs start clean.
            System.setErr(salida);
            for(String alg : new String[] {"EvM", "EvBLX", "ED", "Otro"})
                new File("log/" + alg + "_Rastringin_4242.txt").delete();
        } //fin finally
    }
} //fin SetupTest
