package setup;

public class Michalewicz extends Funcion
{
    private int m = 10; //por defecto, se usa m = 10
    public Michalewicz (int _d) {
        super(_d);
    } //fin constructor
    
    //Funcion de evaluacion, devuelve un resultado
    @Override
    public double evaluar (double [ ] x) {
        double sumatoria = 0;
        for(int i = 0; i < d; i++)
            sumatoria += Math.sin(x[i]) * Math.pow(Math.sin((((i+1)*(Math.pow(x[i],2))))/Math.PI),(2*m));
        return sumatoria;
    } //fin evaluar
} //fin Michalewicz
