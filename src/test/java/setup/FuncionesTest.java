/*
 * Checks that creaFuncion builds each benchmark by name, comparing it against known optima or
 * hand-worked values, and that an unknown name throws IllegalArgumentException; MAPE and RMSE are
 * checked on two hand-made data rows.
 */
package setup;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

public class FuncionesTest {

    /**
     * The dimension passed is the number of coordinates given, so each function is sized to the
     * point it evaluates.
     */
    private static double evalua(String nombre, double... x) {
        return new creaFuncion().creaFuncion(nombre, x.length).evaluar(x);
    }

    @Test
    void creaCadaFuncionPorSuNombre() {
        // new double[10] is the origin in ten dimensions, where the minimum is zero.
        assertEquals(0, evalua("Ackley", new double[10]), 1e-12);
        //(1, 1): media de cuadrados 1 y cos(2pi) = 1, queda 20(1 - e^-0.2)
        assertEquals(20 * (1 - Math.exp(-0.2)), evalua("Ackley", 1, 1), 1e-12);
        // Known minimum of zero at x1 = 1, x2 = 2^(-1/2).
        assertEquals(0, evalua("Dixon_price", 1, Math.pow(2, -0.5)), 1e-12);
        assertEquals(0, evalua("Griewank", new double[10]), 1e-12);
        //(pi): pi^2/4000 - cos(pi) + 1
        assertEquals(Math.PI * Math.PI / 4000 + 2, evalua("Griewank", Math.PI), 1e-12);
        //(pi/2, pi/2): sin(pi/4)^20 + sin(pi/2)^20 = 1/1024 + 1, cuentan los dos genes
        assertEquals(1 + 1.0 / 1024, evalua("Michalewicz", Math.PI / 2, Math.PI / 2), 1e-12);
        // Zero at x_i = 1/i.
        assertEquals(0, evalua("Perm_function_0", 1, 1.0 / 2, 1.0 / 3), 1e-12);
        assertEquals(0, evalua("Rastringin", new double[10]), 1e-12);
        assertEquals(0, evalua("Rosenbrock", 1, 1, 1, 1), 1e-12);
        //(1, 2, 3): 3·1 + 2·4 + 9
        assertEquals(20, evalua("Rotated_hyper_ellipsoid", 1, 2, 3), 1e-12);
        //Optimo en x_i = 420.9687
        assertEquals(0, evalua("Schewefel", 420.9687, 420.9687), 1e-4);
        //Optimo con d = 2 en x_i = i(d+1-i): -d(d+4)(d-1)/6
        assertEquals(-2, evalua("Trid", 2, 2), 1e-12);
        // "Sphere" is not a name creaFuncion recognises.
        assertThrows(IllegalArgumentException.class, () -> evalua("Sphere", 0, 0));
    }

    /**
     * Builds one data row with the column names the model functions read, POTENCIA being the
     * measured value.
     */
    private static HashMap<String, Double> fila(double dni, double t, double w, double smr, double potencia) {
        HashMap<String, Double> f = new HashMap<>();
        f.put("DNI", dni);
        f.put("TEMP_AMB", t);
        f.put("VEL_VIENTO", w);
        f.put("SMR", smr);
        f.put("POTENCIA", potencia);
        return f;
    }

    @Test
    void mapeYRmseSobreDosFilas() {
        ArrayList<HashMap<String, Double>> datos = new ArrayList<>();
        datos.add(fila(1, 1, 1, 1, 4)); //estimacion 1·(1+1+1+1+1) = 5
        datos.add(fila(2, 0, 0, 0, 4)); //estimacion 2·(1+2) = 6
        double [] x = {1, 1, 1, 1, 1};
        // Relative errors |5-4|/4 and |6-4|/4 average to 0.375, a fraction rather than a
        // percentage.
        assertEquals((1.0 / 4 + 2.0 / 4) / 2, new MAPE(5, datos).evaluar(x), 1e-12);
        // Errors 1 and 2 square to 1 and 4, mean 2.5, then the square root.
        assertEquals(Math.sqrt((1 + 4) / 2.0), new RMSE(5, datos).evaluar(x), 1e-12);
    }
} //fin FuncionesTest
