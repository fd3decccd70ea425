package pl.ixranix.pomost.empatia.soap.handlers.csizs.http;

import static javax.xml.ws.handler.MessageContext.HTTP_REQUEST_HEADERS;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.system.wersjonowanie.Wersja;

import pl.ixranix.pomost.empatia.soap.handlers.AbstractSOAPHandler;

@Component
public class HTTPHeadersHandler extends AbstractSOAPHandler {

	@Autowired
	private Wersja wersja;

	@Override
	public boolean handleOutboundMessage(SOAPMessageContext context) {
		// putAll replaces any existing list under the same header name rather than appending to
		// it.
		jaxWsReqHeaders(context).putAll(ttReqHeaders());
		return true;
	}

	@SuppressWarnings("unchecked")
	private Map<String, List<String>> jaxWsReqHeaders(SOAPMessageContext context) {
		Map<String, List<String>> httpReqHeaders = (Map<String, List<String>>) context.get(HTTP_REQUEST_HEADERS);
		// The context may carry no header map yet; a new one is stored back so the transport sees
		// the additions.
		if (httpReqHeaders == null) {
			httpReqHeaders = Maps.newHashMap();
			context.put(HTTP_REQUEST_HEADERS, httpReqHeaders);
		}
		return httpReqHeaders;
	}
	
	private Map<String, List<String>> ttReqHeaders() {
		// ImmutableMap.Builder throws on duplicate keys, so the two header names must stay
		// distinct.
		return ImmutableMap.<String, List<String>> builder()
				.put(ttUserAgentHeader())
				.put(ttSystemDziedzinowyHeader())
				.build();
	}

	private Map.Entry<String, List<String>> ttUserAgentHeader() {
		return Maps.<String, List<String>> immutableEntry("User-Agent", ImmutableList.of("Mozilla/4.0 (compatible; MSIE 5.00; Windows 98)"));
	}
	
	private Map.Entry<String, List<String>> ttSystemDziedzinowyHeader() {
		Wersja.W wersjaAktualna = wersja.get();
		// Example: version number 3.2 gives the value "TT-Pomoc - 3.2".
		return Maps.<String, List<String>> immutableEntry("System-Dziedzinowy", ImmutableList.of(String.format("TT-Pomoc - %s", wersjaAktualna.getNumer())));
	}

}
