/*
 * Evaluates Trid over the first d coordinates: the squares of x[i]−1, minus the products of
 * neighbouring pairs. For example, d=2 and x=(2,2) gives 1+1−4=−2.
 */
package setup;

public class Trid extends Funcion{

    public Trid(int _d) {
        super(_d);
    }

    @Override
    public double evaluar(double[] x) {
        double sumatoria_1=0;
        double sumatoria_2=0;

        for (int i = 0; i < d; i++) {
            sumatoria_1+=Math.pow(x[i]-1, 2);
        }
        for(int i = 1; i < d; i++){
            sumatoria_2+=x[i]*x[i-1];
        }

        return sumatoria_1-sumatoria_2;
    }
    
}
