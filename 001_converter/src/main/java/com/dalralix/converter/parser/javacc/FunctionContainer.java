/*
 * Keeps function declarations grouped by name, each name mapping to its list of overloads. add()
 * checks a new declaration against same-named entries by parameter types; a definition with a body
 * replaces a matching body-less prototype, while other exact matches are skipped or rejected.
 * get() and getAll() read the stored lists and consult parent classes only when an owner was
 * passed to the constructor.
 */
package com.dalralix.converter.parser.javacc;

import com.dalralix.converter.parser.util.ClassDeclaration;
import com.dalralix.converter.parser.util.FunctionDeclaration;
import com.dalralix.converter.parser.util.VariableDeclaration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunctionContainer {

  private ClassDeclaration ownerClass;
  private Map<String, List<FunctionDeclaration>> functionMap = new HashMap<String, List<FunctionDeclaration>>();
  /**
   * Counts distinct names, not declarations, because it rises only when a name is first stored:
   * adding f(int), f(double) and g() gives 2.
   */
  private int count;

  public FunctionContainer(ClassDeclaration ownerClass) {
    this.ownerClass = ownerClass;
  }

  public FunctionContainer() {
  }

  public void add(FunctionDeclaration newFunctionDeclaration) throws ParseException {
    add(newFunctionDeclaration, false);
  }

  public void add(FunctionDeclaration newFunctionDeclaration, boolean ignoreDuplicate) throws ParseException {
    List<FunctionDeclaration> functionList = functionMap.get(newFunctionDeclaration.getName());
    if (functionList != null) {
      int replaceIndex = -1;
      for (int j = 0; j < functionList.size(); j++) {
      	FunctionDeclaration fd = functionList.get(j);
        // Two declarations match when their parameter counts are equal and each parameter's
        // varType is equal at the same position. Parameter names and return types play no part.
        if (newFunctionDeclaration.getParams().size() == fd.getParams().size()) {
          boolean isDuplicate = true;
          for (int i = 0; i < fd.getParams().size(); i++) {
            VariableDeclaration existingParam = fd.getParams().get(i);
            VariableDeclaration newParam = newFunctionDeclaration.getParams().get(i);
            if (!existingParam.getVarType().equals(newParam.getVarType())) {
              isDuplicate = false;
              break;
            }
          }
          if (isDuplicate) {
            if (!fd.isHasBody() && newFunctionDeclaration.isHasBody() ) {
              // A body-less prototype is replaced by the definition, which takes over
              // the prototype's parameters and default-parameter flag
              newFunctionDeclaration.setParams(fd.getParams());
              newFunctionDeclaration.setDefaultParameters(fd.isDefaultParameters());
              replaceIndex = j;
              // Scanning goes on after a prototype is found, so a later matching entry that has a
              // body still leads to the return or exception below.
              continue;
            }
            // Reached whenever a match is not a prototype being replaced by a definition. With
            // ignoreDuplicate set, the new declaration is dropped and the list stays unchanged.
            if (ignoreDuplicate) {
              return;
            }
            throw new ParseException("Two functions with same name and signature. Function name: " + newFunctionDeclaration.getName());
          }
        }
      }
      if (replaceIndex >= 0) {
        functionList.remove(replaceIndex);
      }
      // The replaced prototype is removed and the definition appended, so it moves to the end:
      // [f(int) prototype, f(char)] becomes [f(char), f(int) definition].
      functionList.add(newFunctionDeclaration);
    }
    else {
      functionList = new ArrayList<FunctionDeclaration>();
      functionMap.put(newFunctionDeclaration.getName(), functionList);
      functionList.add(newFunctionDeclaration);
      count++;
    }
  }

  public List<FunctionDeclaration> get(String funcName) {
    List<FunctionDeclaration> functions = functionMap.get(funcName);
    // A local list for the name hides every parent overload of it. Otherwise parents are tried in
    // getParentClasses() order, each searching its own ancestors recursively, and the first
    // non-null list wins. Returns null when nothing matches, and the stored list itself otherwise.
    if (functions == null && ownerClass != null) {
      for (ClassDeclaration parentClass : ownerClass.getParentClasses()) {
        functions = parentClass.getFunctionContainer().get(funcName);
        if (functions != null) {
          break;
        }
      }
    }
    return functions;
  }

  /**
   * Builds a fresh map each call, so changing the map does not affect the container. The lists
   * inside it are the stored ones. As in get(), a name keeps this class's own list, and else the
   * list of the first parent that has it.
   */
  public final Map<String, List<FunctionDeclaration>> getAll(boolean includingParentClass) {
    Map<String, List<FunctionDeclaration>> allFunctions = new HashMap<String, List<FunctionDeclaration>>();
    allFunctions.putAll(functionMap);
    if (ownerClass != null && includingParentClass) {
      for (ClassDeclaration parentClass : ownerClass.getParentClasses()) {
        if (parentClass == null) {
          continue;
        }
        parentClass.getFunctionContainer().getAll(includingParentClass).forEach(allFunctions::putIfAbsent);
      }
    }
    return allFunctions;
  }

  public int size() {
    return count;
  }
}
