package setup;

public class Rosenbrock extends Funcion
{
    public Rosenbrock (int _d)
    {
        super(_d);
    } //fin constructor
    
    //Funcion de evaluacion, devuelve un resultado
    @Override
    public double evaluar (double [] x)
    {
        double sumatoria = 0;
        // Starts at 1 because each term uses x[i-1]. With d of 1 the result is zero.
        for(int i = 1; i < d; i++)
            sumatoria += 100 * Math.pow(x[i] - Math.pow(x[i-1],2), 2) + Math.pow(x[i-1] - 1, 2);
        return sumatoria;
    } //fin evaluar
    
} //fin Rosenbrock
