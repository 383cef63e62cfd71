/*
 * Scores five coefficients by mean absolute percentage error between each data row's POTENCIA and
 * an estimate built from its DNI, TEMP_AMB, VEL_VIENTO and SMR. Real values are cached at
 * construction, and estimates are recomputed on every evaluar.
 */
package setup;

import java.util.ArrayList;
import java.util.HashMap;

public class MAPE extends Funcion
{
	private double[] real;
	private double[] estimacion;
	private int N;
	private ArrayList<HashMap<String, Double>> m;
 	
	public MAPE(int _d, ArrayList<HashMap<String, Double>> m_)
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
	        // Example: real values 10 and 20 with estimates 8 and 25 give (0.2 + 0.25) / 2 =
	        // 0.225. A real value of zero yields infinity or NaN.
	        sum+= Math.abs((real[i]-estimacion[i])/Math.abs(real[i]));
	    }
	    return sum/N;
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
