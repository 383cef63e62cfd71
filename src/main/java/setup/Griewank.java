package setup;

public class Griewank extends Funcion
{
    public Griewank (int _d)
    {
        super(_d);
    } //fin constructor
    
    //Funcion de evaluacion, devuelve un resultado
    @Override
    public double evaluar (double [] x)
    {
        double sumatoria = 0;
        double productorio = 1;
        
        for(int i = 0; i < d; i++)
        {
            sumatoria += Math.pow(x[i],2);
            // i counts from 0, so the divisor is sqrt(i+1). For i = 0 the divisor is 1.
            productorio *= Math.cos(x[i] / Math.sqrt(i+1));
        } //fin for
        return sumatoria / 4000 - productorio + 1;
    } //fin evaluar
    
} //fin Griewank
