/*
 * Routes each transaction request to one of two configured remote services according to the
 * request's trade code. Codes in the comma-separated filterTradeCodes setting go to
 * filterRemoteService, and all others go to remoteService; the setters must run before process is
 * first called.
 */
package com.raltefen.dispatch.proxy;

import com.sumavision.tvpay.front.transaction.TransactionControllerRemote;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 交易请求代理工厂类
 */
public class TradeProxyFactoryBean implements TransactionControllerRemote{
	private static final String TRADE_CODE = "TRADE_CODE";
	private String filterTradeCodes;
	/**
	 * Volatile, so other threads see either null or the fully built list; concurrent first calls
	 * may each build an equal list.
	 */
	private volatile List<String> tradeCodeList;
    private Class<?> serviceInterface = null;
    private Object remoteService;
    private Object filterRemoteService;
    
	public boolean heartbeat() {
		return false;
	}

	@Override
	public Map<String, Object> process(Map<String, Object> request) {
		// The first call builds this instance's list from filterTradeCodes and publishes it once filled.
		if (tradeCodeList == null) {
			List<String> codes = new ArrayList<String>();
			// Entries are matched exactly as written: "A, B" gives "A" and " B", so the code "B"
			// would not match.
			String[] tradeCodeArr = filterTradeCodes.split(",");
			for (String code : tradeCodeArr) {
				codes.add(code);
			}
			tradeCodeList = codes;
		}

		// A missing key gives null, which is not in the list, so the request goes to
		// remoteService.
		String tradeCode = (String) request.get(TRADE_CODE);
		TransactionControllerRemote service = null;
		//判断报文包含的交易码与需特殊处理的交易码
		if(tradeCodeList.contains(tradeCode)){
			// Both service objects must implement TransactionControllerRemote, or this cast
			// throws.
			service = (TransactionControllerRemote)this.filterRemoteService;
		}else{
			service = (TransactionControllerRemote)this.remoteService;
		}
		return service.process(request);
	}
	public String getFilterTradeCodes() {
		return filterTradeCodes;
	}

	public void setFilterTradeCodes(String filterTradeCodes) {
		this.filterTradeCodes = filterTradeCodes;
	}

	public List<String> getTradeCodeList() {
		return tradeCodeList;
	}

	public Object getRemoteService() {
		return remoteService;
	}

	public void setRemoteService(Object remoteService) {
		this.remoteService = remoteService;
	}

	public Object getFilterRemoteService() {
		return filterRemoteService;
	}

	public void setFilterRemoteService(Object filterRemoteService) {
		this.filterRemoteService = filterRemoteService;
	}

	public Class<?> getServiceInterface() {
		return serviceInterface;
	}

	public void setServiceInterface(Class<?> serviceInterface) {
		this.serviceInterface = serviceInterface;
	}
}
