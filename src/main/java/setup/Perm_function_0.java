package setup;

public class Perm_function_0 extends Funcion
{
	private int beta = 10; //por defecto, B = 10
	
	public Perm_function_0(int _d)
	{
		super(_d);
	} //fin constructor
    
	//Funcion de evaluacion, devuelve un resultado
    @Override
    public double evaluar (double [ ] x) {
    	
    	double sumatoria_1 = 0;
    	double sumatoria_2 = 0;
    	
    	for(int i = 1; i <= d; i++) {
    		
    		for(int j = 1; j <= d; j++) {
    			// Indices start at 1 to match the powers and 1/j^i, while x is read at j-1. For i
    			// = 2 and j = 2 the term subtracts 1/4.
    			sumatoria_2 += (j+beta)*((Math.pow(x[j-1],(i)))-(1/(Math.pow(j,i))));
    		} //fin for
    		
    		sumatoria_1 += Math.pow(sumatoria_2,2);
    		// Reset so that each i sums its own inner terms.
    		sumatoria_2 = 0;
    		
    	} //fin for
    	
    	return sumatoria_1;
    } //fin evaluar
} //fin Perm_function_0
