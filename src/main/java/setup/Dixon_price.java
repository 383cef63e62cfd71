package setup;

public class Dixon_price extends Funcion
{
    public Dixon_price (int _d)
    {
        super(_d);
    } //fin constructor
    
    //Funcion de evaluacion, devuelve un resultado
    @Override
    public double evaluar (double [] x)
    {
        double sumatoria = 0;
        
        // Starts at 1 because each term pairs x[i] with x[i-1]. The x[0] term is added separately.
        for(int i = 1; i < d; i++)
            sumatoria += (i+1) * Math.pow(2*Math.pow(x[i],2) - x[i-1],2);
        
        return (Math.pow(x[0]-1,2)) + sumatoria;
    } //fin evaluar
    
} //fin Dixon_price
