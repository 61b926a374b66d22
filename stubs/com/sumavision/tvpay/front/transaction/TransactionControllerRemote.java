// Stand-in for the remote transaction service interface; the caller hands in the real services.
package com.sumavision.tvpay.front.transaction;

import java.util.Map;

public interface TransactionControllerRemote {
	Map<String, Object> process(Map<String, Object> request);
}
