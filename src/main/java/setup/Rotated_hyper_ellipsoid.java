package setup;

public class Rotated_hyper_ellipsoid extends Funcion
{
	public Rotated_hyper_ellipsoid (int _d)
    {
        super(_d);
    } //fin constructor
    
    //Funcion de evaluacion, devuelve un resultado
    @Override
    public double evaluar (double [ ] x)
    {
    	double sumatoria_1 = 0;
    	double sumatoria_2 = 0;
    	
    	for(int i = 0; i<d; i++) {
    		
    		// Sums x[0] to x[i]. With d = 3 the result is 3·x0² + 2·x1² + x2².
    		for(int j = 0; j<=i; j++) {
    			sumatoria_2 += Math.pow(x[j],2);
    		} //fin for
    		sumatoria_1 += sumatoria_2;
    		sumatoria_2 = 0;
    		
    	} //fin for
    	return sumatoria_1;
    } //fin evaluar
} //fin Rotated_hyper_ellipsoid
