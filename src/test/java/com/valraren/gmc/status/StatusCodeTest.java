/*
 * Checks that WithdrawStatus.fromCode and IncomeStatus.fromCode return the matching constant for a
 * known code and null for one without a constant.
 */
package com.valraren.gmc.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The cash-out and commission screens show a record's state through fromCode. */
public class StatusCodeTest {

    @Test
    public void withdrawCodesMapToTheirStatusAndUnknownCodesToNull() {
        assertEquals(WithdrawStatus.EXTRACTING, WithdrawStatus.fromCode(0));
        assertEquals("提现失败", WithdrawStatus.fromCode(2).getDesc());
        // Code 3 has no withdraw constant, so null is expected rather than an exception.
        assertNull(WithdrawStatus.fromCode(3));
    }

    @Test
    public void incomeCodesMapToTheirStatus() {
        assertEquals(IncomeStatus.CASH_FAILUER, IncomeStatus.fromCode(5));
        assertNull(IncomeStatus.fromCode(-1));
    }
}
