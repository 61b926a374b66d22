/*
 * Wires a TradeProxyFactoryBean to two stubs that put their own name under "BY", then sends one
 * request per trade code and prints which stub answered it.
 */
import com.raltefen.dispatch.proxy.TradeProxyFactoryBean;
import com.sumavision.tvpay.front.transaction.TransactionControllerRemote;

import java.util.Collections;
import java.util.Map;

public class RouteExample {

	private static TransactionControllerRemote service(final String name) {
		return new TransactionControllerRemote() {
			public Map<String, Object> process(Map<String, Object> request) {
				return Collections.<String, Object>singletonMap("BY", name);
			}
		};
	}

	public static void main(String[] args) {
		TradeProxyFactoryBean bean = new TradeProxyFactoryBean();
		// args[0] is the filter-code list, so at least one argument is needed; the loop starts at
		// 1 to skip it.
		bean.setFilterTradeCodes(args[0]);
		bean.setRemoteService(service("remoteService"));
		bean.setFilterRemoteService(service("filterRemoteService"));
		for (int i = 1; i < args.length; i++) {
			Map<String, Object> request = Collections.<String, Object>singletonMap("TRADE_CODE", args[i]);
			System.out.println(args[i] + " answered by " + bean.process(request).get("BY"));
		}
	}
}
