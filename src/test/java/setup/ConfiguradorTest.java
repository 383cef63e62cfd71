/*
 * Writes a temporary config and checks how Configurador parses it: list keys split on spaces, a
 * repeated key adds to its list, numeric keys are parsed, unknown keys are skipped and absent keys
 * stay at zero.
 */
package setup;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ConfiguradorTest {

    @Test
    void leeListasNumerosYPasaPorAltoLoDesconocido(@TempDir Path dir) throws Exception {
        Path ruta = dir.resolve("config.txt");
        // "Archivos" appears twice and "Color" is not a known key.
        Files.writeString(ruta, "Archivos=Ackley.txt Trid.txt\nSemillas=7 8\nArchivos=MAPE.txt\n"
                + "Algoritmos=EvM ED\nDimension=10\nEvaluaciones=300\nProbabilidad de cruce=0.5\n"
                + "Alfa=0.3\nColor=azul\n");
        Configurador config = new Configurador(ruta.toString());
        // The second "Archivos" line is appended, not replacing the first.
        assertEquals(List.of("Ackley.txt", "Trid.txt", "MAPE.txt"), config.getArchivos());
        // Seeds come back as Long values.
        assertEquals(List.of(7L, 8L), config.getSemillas());
        assertEquals(List.of("EvM", "ED"), config.getAlgoritmos());
        assertEquals(10, config.getDimension());
        assertEquals(300, config.getEvaluaciones());
        assertEquals(0.5, config.getProbabilidad_cruce());
        assertEquals(0.3, config.getAlfa());
        // Poblacion, k and Numero de padres were never written.
        assertEquals(0, config.getPoblacion());
        assertEquals(0, config.getK_torneo());
        assertEquals(0, config.getnPadres());
    }
} //fin ConfiguradorTest
