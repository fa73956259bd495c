/*
 * Checked exception that carries only a message and is visible inside this package.
 */
package statedesc.BDDLike.BDDDescriptor;

class BDDException extends Exception{
    public BDDException(String msg){
        super(msg);
    }
}
