package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.FunctionContainer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Import declaration holding the library functions it declares.
 */
public class ImportDeclaration implements IDeclaration {
    String name;
    String interfaceName;
    /**
     * Functions declared by this import.
     */
    public FunctionContainer functions =  new FunctionContainer();
    
    @Override
    public List<IDeclaration> getChildren() {
        return null;
    }

    @Override
    public Map<String,IDeclaration> getClasses() {
        return null;
    }
    
    @Override
    public FunctionContainer getFunctionContainer() {
        return functions;
    }
    
    @Override
    public String startText() {
        StringBuilder buf = new StringBuilder();
        // getAll(false) gives the declarations, and endText uses getAll(true) for the bodies.
        for (Collection<FunctionDeclaration> functionLists : getFunctionContainer().getAll(false).values()) {
            for (FunctionDeclaration function : functionLists) {
                // isDll changes how each signature is printed, so the name must be set before
                // printing.
                buf.append(DeclarationHelpers.functionOriginalClearDefParam(function, isDll()));
                buf.append(";");
                buf.append("\r\n");
            }
        }
        return buf.toString();
    }
    
    /**
     * @see #getDllName()
     * @return the trimmed name as given in the import statement
     */
    public String getName(){
        return name;
    }
    /**
     * 
     * @return file name without quotes, path and ".dll" extension
     */
    public String getDllName(){
        // Example: "lib/my.dll" with quotes becomes "my"; a name not ending in DLL keeps its
        // extension.
        String dllName = name.replaceAll("\"","");
        dllName = dllName.lastIndexOf('/') == -1  ? dllName : dllName.substring(dllName.lastIndexOf('/')+1); 
        dllName = dllName.lastIndexOf('\\') == -1 ? dllName : dllName.substring(dllName.lastIndexOf('\\')+1); 
        // The match ignores case, so ".DLL" and ".dll" are both stripped.
        if (dllName.lastIndexOf('.')>-1 && dllName.toUpperCase().endsWith("DLL")){
            dllName=dllName.substring(0, dllName.lastIndexOf('.'));
        }
        return dllName;
    }
    
    /**
     * 
     * @return if this import is imported dll
     */
    public boolean isDll(){
        // Quotes are removed first so a quoted name still ends with "dll".
        return  name.replaceAll("\"","").toLowerCase().endsWith("dll");
    }
    /**
     * Stores the name and derives the interface name from the part between the last "/" and the last ".".
     */
    @Override
    public void setName(String name) {
        // The name must contain a "." after its last "/", or substring throws.
        this.name = name.trim();
        int start = this.name.lastIndexOf("/")+1;
        int end = this.name.lastIndexOf(".");
        // Example: "\"lib/my-file.dll\"" gives "my-file", then "my_file" once dashes are replaced.
        String tmp = this.name.substring(start,end);
        if (tmp.startsWith("\"") || tmp.startsWith("'")){
            tmp = tmp.substring(1);
        }
        if (tmp.endsWith("\"") || tmp.endsWith("'")){
            // This call leaves the string as it was, so a trailing quote stays in the name.
            tmp = tmp.substring(0,tmp.length());
        }
        tmp = tmp.replaceAll("-","_");
        interfaceName = tmp;
    }
    
    /**
     * Interface name class<br>
     *   @see #setName(String)
     */
    public String getInterfaceName() {
        return interfaceName;
    }
    
    @Override
    /**
     * Prints a method for each imported function, which the calls in the source resolve to: for a
     * dll it calls the function through the interface field, for another library (.ex4) it is a
     * stub returning the default value of its type.
     */
    public String endText() {
        StringBuilder result = new StringBuilder("");
        FunctionDeclaration fun;
        for (Collection<FunctionDeclaration> functionContainer : getFunctionContainer().getAll(true).values()) {
            for (Iterator<FunctionDeclaration> iterator = functionContainer.iterator(); iterator.hasNext();) {
                fun = iterator.next();
                result.append(DeclarationHelpers.printFunSignature(fun));
                VarType varType = fun.getVarType();
                boolean returns = varType != null && !VarType._null.equals(varType);
                if (isDll()) {
                    StringBuilder args = new StringBuilder();
                    for (VariableDeclaration param : fun.getParams()) {
                        // a reference parameter comes as its wrapper; an array the dll fills is
                        // the wrapped array itself, a scalar goes by value
                        args.append(args.length() == 0 ? "" : ", ").append(param.getVarType().isReference()
                                ? "(" + param.getJavaType() + ") " + param.getName() + "Ref.get()" : param.getName());
                    }
                    result.append(String.format("{%s%s.%s(%s);}\r\n", returns ? "return " : "", interfaceName, fun.getName(), args));
                    continue;
                }
                // Void functions, shown by null or VarType._null, get an empty body; others return
                // their type's default value.
                if(returns){
                    result.append("{");
                    result.append("return ").append(varType.getDefaultValue()).append(";");
                    result.append("}");
                }
                else{
                    result.append("{}");
                }
            }
        }
        return result.toString();
    }
    @Override
    public int getVarCount() {
    //  imports cannot store variables
        return 0;
    }
    @Override
    public VariableDeclaration getVariable(String varName) {
        return null;
    }
    @Override
    public void putVariable(VariableDeclaration variableDeclaration) {
        
    }
    @Override
    public void removeVar(String varName) {
        
    }
    @Override
    public void clearVars() {
        
    }
    @Override
    public void putVariable(int pos, VariableDeclaration variableDeclaration) {
        
    }
    @Override
    public Iterator<VariableDeclaration> getVariableIterator() {
        Iterator<VariableDeclaration>  it = new Iterator<VariableDeclaration>() {

            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public VariableDeclaration next() {
                // Never reached through hasNext, and returns null rather than throwing.
                return null;
            }

            @Override
            public void remove() {
                
            }
           
            
        };
        return it;
    }
}
