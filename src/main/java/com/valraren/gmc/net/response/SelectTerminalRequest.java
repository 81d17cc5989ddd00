/*
 * Builds the body for choosing a task's terminals: a task id and a list of TerminalDTOListBean
 * entries, each set with an id, name and address. Only the list has a getter as well as a setter,
 * so a caller can read back and change what it put in.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * Request body for choosing the terminals of a task.
 */
public class SelectTerminalRequest implements Entity {

    private int taskId;
    private List<TerminalDTOListBean> terminalDTOList;

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public List<TerminalDTOListBean> getTerminalDTOList() {
        return terminalDTOList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list appear in this
     * request.
     */
    public void setTerminalDTOList(List<TerminalDTOListBean> terminalDTOList) {
        this.terminalDTOList = terminalDTOList;
    }

    /**
     * A chosen terminal.
     */
    public static class TerminalDTOListBean {

        /**
         * Each chosen terminal sends its name and address along with the id; all three are set
         * separately, and nothing here checks that they agree.
         */
        private int terminalId;
        private String terminalName;
        private String terminalAddress;

        public void setTerminalId(int terminalId) {
            this.terminalId = terminalId;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public void setTerminalAddress(String terminalAddress) {
            this.terminalAddress = terminalAddress;
        }
    }
}
