/* Stand-in for the outside SDK com.iiugame.gp: the callback of checkFailBill. */
package com.iiugame.gp.listener;

public interface IFuntionCheck {
	void checkFunctionOpen(String fbFlag, String rateFlag, String paymentFlag);
}
