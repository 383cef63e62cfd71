/*
 * Scores five coefficients by root mean square error between each row's POTENCIA and the same
 * DNI-based estimate that MAPE uses. Each evaluar overwrites the estimate array before compute
 * reads it.
 */
package setup;

import java.util.ArrayList;
import java.util.HashMap;

public class RMSE extends Funcion {
	private double[] real;
	private double[] estimacion;
	private int N;
	private ArrayList<HashMap<String, Double>> m;
 	
	public RMSE(int _d, ArrayList<HashMap<String, Double>> m_)
	{
		super(_d);
		m=m_;
		N = m.size();
		real = new double[N];
		estimacion = new double[N];
		
		for(int i=0;i<m.size();i++)
		{
			real[i]=m.get(i).get("POTENCIA");
		}
		
	}
	
	public double compute()
	{
		double sum=0;
	    
	    for(int i=0;i<N;i++)
	    {
	        sum+=Math.pow(real[i]-estimacion[i],2);
	    }
	    // Example: real values 10 and 20 with estimates 8 and 25 give sqrt((4 + 25) / 2) ≈ 3.81.
	    // With no rows the result is NaN.
	    return Math.sqrt((1/(double)N)*sum);
	}
	
	@Override
	public double evaluar(double[] x) 
	{
		calcularPotenciaEst(x);
		return compute();
	}
	
	void calcularPotenciaEst(double [] x)
	{
		for(int i=0;i<N;i++)
		{
			
			double DNI = m.get(i).get("DNI");
			double T = m.get(i).get("TEMP_AMB");
			double W = m.get(i).get("VEL_VIENTO");
			double SMR = m.get(i).get("SMR");
			
			estimacion[i] = DNI*(x[0] + x[1]*DNI + x[2]*T + x[3]*W + x[4]*SMR);
		}
			
	}
}
