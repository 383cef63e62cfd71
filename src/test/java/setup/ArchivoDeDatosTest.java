/*
 * Checks that ArchivoDeDatos keeps one map per data row of datos.csv keyed by the header fields,
 * that visualiza prints those rows followed by a column and row count, and that a missing file
 * throws UncheckedIOException instead of yielding empty data.
 */
package setup;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ArchivoDeDatosTest {

    @Test
    void guardaCadaFilaConSusCamposYLaVisualiza() throws Exception {
        List<String> lineas = Files.readAllLines(Path.of("datos.csv"));
        String [] campos = lineas.get(0).split(",");
        ArchivoDeDatos datos = new ArchivoDeDatos("datos.csv");
        // The header is not a data row, hence one fewer.
        assertEquals(lineas.size() - 1, datos.getMatriz().size());
        for(int i = 1; i < lineas.size(); i++) {
            String [] valores = lineas.get(i).split(",");
            for(int j = 0; j < campos.length; j++)
                assertEquals(Double.parseDouble(valores[j]), datos.getMatriz().get(i - 1).get(campos[j]));
        } //fin for

        PrintStream salida = System.out;
        ByteArrayOutputStream texto = new ByteArrayOutputStream();
        // Captures standard output; the finally block restores it even if visualiza throws.
        System.setOut(new PrintStream(texto, true, "UTF-8"));
        try {
            datos.visualiza();
        } finally {
            System.setOut(salida);
        } //fin finally
        String impreso = texto.toString("UTF-8");
        // Each value is followed by ", ", including the last, before the newline.
        assertTrue(impreso.startsWith("544.3, 13.8, 5.2, 0.829, 7.0, 359.91, \n"), impreso);
        assertTrue(impreso.endsWith("Numero de columnas: 6\nNumero de filas: " + (lineas.size() - 1) + "\n"), impreso);
        //Un archivo que no existe no deja datos vacios
        assertThrows(UncheckedIOException.class, () -> new ArchivoDeDatos("no_hay.csv"));
    }
} //fin ArchivoDeDatosTest
