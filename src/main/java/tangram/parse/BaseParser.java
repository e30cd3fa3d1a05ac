/*
 * Empty abstract base class whose two constructors produce identical state.
 */
package tangram.parse;

public abstract class BaseParser {

    public BaseParser(){

    }

    // 参数未被使用，直接委托给无参构造
    public BaseParser(int i){
        this();
    }
}
