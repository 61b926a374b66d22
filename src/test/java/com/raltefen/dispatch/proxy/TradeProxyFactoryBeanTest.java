/*
 * Checks that TradeProxyFactoryBean sends listed filter codes to the filter service and other
 * codes to the remote service, using stubs that report their name under "BY".
 */
package com.raltefen.dispatch.proxy;

import static org.junit.Assert.assertEquals;

import com.sumavision.tvpay.front.transaction.TransactionControllerRemote;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class TradeProxyFactoryBeanTest {

	private static TransactionControllerRemote service(final String name) {
		return new TransactionControllerRemote() {
			public Map<String, Object> process(Map<String, Object> request) {
				return Collections.<String, Object>singletonMap("BY", name);
			}
		};
	}

	/**
	 * remoteService is typed Object so a test can pass a non-service; the filter list is
	 * comma-separated.
	 */
	private static TradeProxyFactoryBean bean(Object remoteService) {
		TradeProxyFactoryBean bean = new TradeProxyFactoryBean();
		bean.setFilterTradeCodes("T01,T02");
		bean.setRemoteService(remoteService);
		bean.setFilterRemoteService(service("filter"));
		return bean;
	}

	private static Map<String, Object> request(String tradeCode) {
		return Collections.<String, Object>singletonMap("TRADE_CODE", tradeCode);
	}

	@Test
	public void routesFilteredCodesToFilterService() {
		TradeProxyFactoryBean bean = bean(service("remote"));
		assertEquals("filter", bean.process(request("T02")).get("BY"));
		assertEquals("remote", bean.process(request("T03")).get("BY"));
		// A fresh bean set to "T03" must now send T03, which went to remote above, to the filter
		// service.
		TradeProxyFactoryBean other = bean(service("remote"));
		other.setFilterTradeCodes("T03");
		assertEquals("filter", other.process(request("T03")).get("BY"));
	}

	/**
	 * T03 isn't filtered here, so it reaches the String remote service and the test expects a
	 * failed cast.
	 */
	@Test(expected = ClassCastException.class)
	public void serviceNotImplementingInterfaceThrows() {
		bean("not a service").process(request("T03"));
	}
}
