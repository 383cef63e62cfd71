package setup;

public class Rastringin extends Funcion
{
	public Rastringin (int _d)
    {
        super(_d);
    } //fin constructor
    //Funcion de evaluacion, devuelve result
    @Override
    public double evaluar (double [ ] x)
    {
        double sumatoria = 0;
        for(int i = 0; i < d; i++)
        {
            sumatoria += (Math.pow(x[i],2) - (10 * Math.cos(2*Math.PI*x[i])));
        } //fin for
        // The 10*d term cancels the cosine terms, giving zero when every x is zero.
        return (10 * d) + sumatoria;
    } //fin evaluar
} //fin Rastringin
