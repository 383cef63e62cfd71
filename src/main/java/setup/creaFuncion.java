package setup;

public class creaFuncion {
    
    /**
     * Recibe el nombre de la función y la dimensión de la función a crear.
     * 
     * @param f nombre de la función
     * @param d dimensión
     * @return la función creada
     */
    public Funcion creaFuncion(String f,int d){
        // Matching is exact and case-sensitive, so names must be spelled as in these cases,
        // including "Rastringin" and "Schewefel".
        switch(f){
            case "Ackley":
                return new Ackley(d);
            case "Dixon_price":
                return new Dixon_price(d);
            case "Griewank":
                return new Griewank(d);
            case "Michalewicz":
                return new Michalewicz(d);
            case "Perm_function_0":
                return new Perm_function_0(d);
            case "Rastringin":
                return new Rastringin(d);
            case "Rosenbrock":
                return new Rosenbrock(d);  
            case "Rotated_hyper_ellipsoid":
                return new Rotated_hyper_ellipsoid(d);
            case "Schewefel":
                return new Schewefel(d);
            case "Trid":
                return new Trid(d);       
    }
        // Reached only when no case matches. A null name throws NullPointerException at the switch
        // instead.
        throw new IllegalArgumentException("Funcion invalida: "+f);
    }
}
