package setup;

/*
 * La clase Funcion es abstracta por lo que solo puede heredarse de esta, no instanciarse.
 */

public abstract class Funcion
{
    /**
     * This field is static, so every constructor call resets d for all Funcion objects already
     * created.
     */
    static int d; //Atributo compartido entre las funciones que define la dimension del problema

    public Funcion (int _d) { //Constructor, se usara para actualizar el atributo compartido d
        d = _d;
    } //fin constructor
    //Evalua la funcion en el punto x
    public abstract double evaluar (double [] x);
    //Getters and setters
    public static int getD() {
		return d;
	}

	/**
	 * An instance setter that changes the shared value for every Funcion.
	 */
	public void setD(int d) {
		Funcion.d = d;
	}
} //fin Funcion
