package setup;

public class Schewefel extends Funcion
{
    private double constante = 418.9829;
    
    public Schewefel (int _d)
    {
        super(_d);
    } //fin constructor
    
    //Funcion de evaluacion, devuelve un resultado
    @Override
    public double evaluar (double [ ] x)
    {
        double sumatoria = 0;
        for(int i = 0; i < d; i++)
            sumatoria += x[i] * Math.sin( Math.sqrt(Math.abs(x[i])) );
        // The constant is scaled by d. With every x at zero, the result is 418.9829 times d.
        return constante * d - sumatoria;
    } //fin evaluar
    
     
} //fin Schewefel
