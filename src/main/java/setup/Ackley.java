package setup;

/**
 * Each evaluation reads the first d entries of x, where d is the shared static dimension. An array
 * shorter than d throws.
 */
public class Ackley extends Funcion
{
    public Ackley(int _d) {
		super(_d);
    } //fin constructor
    //Funcion de evaluacion, devuelve un resultado
    @Override
    public double evaluar(double [ ] x) {
        double sum1 = 0,sum2 = 0;
        for(int i = 0; i < d;i++) {
            sum1 += Math.pow(x[i], 2); //sumatorio de cuadrados
            sum2 += Math.cos((2*Math.PI)*x[i]);
        } //fin for
        return (-20.0 * Math.exp(-.2 * Math.sqrt((1.0/d) * sum1)))
            - Math.exp((1.0/d) * sum2)
            + 20.0
            + Math.exp(1.0);
    } //fin evaluar
} //fin Ackley
