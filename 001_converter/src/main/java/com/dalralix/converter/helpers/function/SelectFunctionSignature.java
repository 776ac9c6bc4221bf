/*
 * Picks which overload of a function a call should use, given the call's argument nodes and their
 * types. selectMatchingSignature first keeps the container's signatures whose parameter count fits
 * and whose parameters accept the argument at the same position. One survivor is returned
 * directly, and none gives null. With several survivors, arguments are scanned left to right. At
 * each position only the signatures with the closest parameter-type rank are kept, stopping once
 * one remains.
 */
package com.dalralix.converter.helpers.function;

import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.FunSignatureContainer;
import com.dalralix.converter.parser.javacc.FunctionSignature;
import com.dalralix.converter.parser.util.VarType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectFunctionSignature {
	private FunSignatureContainer funSignatureContainer;
	private List<ASTNode> treeArgumentNodes;

	/**
	 * Ranks for how closely a parameter type fits an argument (exact type, then same type group,
	 * then other); lower is closer, so findBestTypeGroup takes the minimum.
	 */
	private int EQUAL_TYPE = 1;
	private int EQUAL_TYPE_GROUP = 2;
	private int OTHER = 3;

	public SelectFunctionSignature(FunSignatureContainer funSignatureContainer, List<ASTNode> treeArgumentNodes) {
		this.funSignatureContainer = funSignatureContainer;
		this.treeArgumentNodes = treeArgumentNodes;
	}

	public FunctionSignature selectMatchingSignature() {
		FunctionSignature bestMatch = null;
		List<FunctionSignature> signatures = findAssignableSignatures();
		if (signatures.size() == 1) {
			bestMatch = signatures.get(0);
		} else if (signatures.size() > 1) {
			bestMatch = selectBestMatch(signatures);
		}
		return bestMatch;
	}

	private List<FunctionSignature> findAssignableSignatures() {
		List<FunctionSignature> signatures = new ArrayList<FunctionSignature>();
		int argumentCount = treeArgumentNodes.size();
		for (FunctionSignature functionSignature : funSignatureContainer.getSignatures()) {
			boolean varArg = functionSignature.isVarArg();
			int paramCount = functionSignature.getParamCount();
			// Example: a varargs signature with three parameters accepts two or more arguments,
			// while a non-varargs one needs exactly three.
			if (!(argumentCount == paramCount || (varArg && argumentCount >= functionSignature.getParamCount() - 1))) {
				continue;
			}
			boolean found = true;
			int i = 0;
			// Pairs parameters, in the map's iteration order, with arguments at the same index.
			// Arguments past the last parameter are not type-checked here, and when a varargs call
			// has one argument fewer, the break skips the last parameter.
			for (Map.Entry<String, VarType> entry : functionSignature.getParams().entrySet()) {
				if (i >= argumentCount) {
					break;
				}				
				VarType varType = treeArgumentNodes.get(i).getType();
				if (!entry.getValue().isAssignableFrom(varType)) {
					// The loop keeps going without breaking, but the signature is rejected anyway.
					found = false;
				}				
				i++;
			}
			if (found) {
				signatures.add(functionSignature);
			}
		}

		return signatures;
	}

	private FunctionSignature selectBestMatch(List<FunctionSignature> signatures) {
		for (int i = 0; i < treeArgumentNodes.size(); i++) {
			VarType argumentType = treeArgumentNodes.get(i).getType();
			int bestTypeGroup = findBestTypeGroup(signatures, i, argumentType);
			List<FunctionSignature> newSignatures = selectTypeGroupSignatures(signatures, i, argumentType, bestTypeGroup);
            signatures = newSignatures;
			
			if (signatures.size() < 1){
				throw new RuntimeException("No matching function found");
			}
			if (signatures.size() == 1){
				break;
			}
		}
		// If all arguments are scanned and several signatures still tie, the first in list order
		// wins.
		return signatures.get(0);
	}

	private int findBestTypeGroup(List<FunctionSignature> signatures, int i, VarType argumentType) {
		int bestTypeGroup = Integer.MAX_VALUE;
		for (FunctionSignature functionSignature : signatures) {
			int len = functionSignature.getParamArray().length;
			// varargs: extra arguments match the last parameter
			Map.Entry<String, VarType> varTypeEntry = functionSignature.getParamArray()[i < len ? i : len - 1];
			VarType paramType = varTypeEntry.getValue();
			int typeGroup = 0;
			if (argumentType.equals(paramType)) {
				typeGroup = EQUAL_TYPE;
			} else if (argumentType.getTypeGroup() == paramType.getTypeGroup()) {
				typeGroup = EQUAL_TYPE_GROUP;
			} else {
				typeGroup = OTHER;
			}
			bestTypeGroup = Math.min(bestTypeGroup, typeGroup);
		}
		return bestTypeGroup;
	}

	/**
	 * Recomputes the same rank as findBestTypeGroup and keeps the signatures ranked equal to the
	 * best one. The two rankings must agree, or this filter could drop every signature and trigger
	 * the exception in selectBestMatch.
	 */
	private List<FunctionSignature> selectTypeGroupSignatures(List<FunctionSignature> signatures, int i, VarType argumentType, int bestTypeGroup) {
		List<FunctionSignature> newSignatures = new ArrayList<FunctionSignature>();
		for (FunctionSignature functionSignature : signatures) {
			Map.Entry<String, VarType> varTypeEntry;

            int len = functionSignature.getParamArray().length;
            if (i < len) {
                varTypeEntry = functionSignature.getParamArray()[i];
            } else {
                // varargs
                varTypeEntry = functionSignature.getParamArray()[len - 1];
            }

            VarType paramType = varTypeEntry.getValue();

            int typeGroup = 0;
            if (argumentType.equals(paramType)) {
                typeGroup = EQUAL_TYPE;
            } else if (argumentType.getTypeGroup() == paramType.getTypeGroup()) {
                typeGroup = EQUAL_TYPE_GROUP;
            } else {
                typeGroup = OTHER;
            }
            if (typeGroup == bestTypeGroup) {
                newSignatures.add(functionSignature);
            }
		}
		return newSignatures;
	}
}
