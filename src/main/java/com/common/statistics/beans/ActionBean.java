/*
 * Holds one recorded action as a serializable record of a function id, a date type and three
 * operation strings. It is built in one call by create and rendered as a single delimited line by
 * toString.
 */
package com.common.statistics.beans;

import OooO0oo.OooO00o.OooO00o.OooO_2;

import java.io.Serializable;

public class ActionBean implements Serializable {
    /**
     * The fixed id keeps serialized instances matching this class when members change; a new value
     * would make earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 435412132132L;
    public int functionId;
    public int dateType;
    public String operation;
    public String operationCode;
    public String operationResult;

    /**
     * Copies each argument into a new instance through the setters. No value is checked, so null
     * strings are stored as given.
     */
    public static ActionBean create(int function, int dateType, String operation, String operationCode, String operationResult) {
        ActionBean bean = new ActionBean();
        bean.setFunctionId(function);
        bean.setDateType(dateType);
        bean.setOperation(operation);
        bean.setOperationCode(operationCode);
        bean.setOperationResult(operationResult);
        return bean;
    }

    public int getDateType() {
        return dateType;
    }

    public int getFunctionId() {
        return functionId;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getOperationResult() {
        return operationResult;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    @Override
    public String toString() {
        // Joins the five fields in declaration order, with a separator string from OooO_2.OooO00o
        // between each pair. A null string field appears as the text null, by Java string
        // concatenation.
        return functionId + OooO_2.OooO00o(6056778547313644424L) +
                dateType + OooO_2.OooO00o(6056778538723709832L) +
                operation + OooO_2.OooO00o(6056778530133775240L) +
                operationCode + OooO_2.OooO00o(6056778517248873352L) +
                operationResult;
    }
}
