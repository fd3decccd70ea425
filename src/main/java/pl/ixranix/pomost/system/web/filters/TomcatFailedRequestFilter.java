package pl.ixranix.pomost.system.web.filters;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Fails the request with a ServletException when Tomcat marked its parameter parsing as failed,
 * instead of going on with missing parameters.
 */
@Component("tomcatFailedRequestFilter")
public class TomcatFailedRequestFilter extends OncePerRequestFilter {

		private static final String PARAMETER_PARSE_FAILED_ATTR =
				"org.apache.catalina.parameter_parse_failed";	
	
		@Override
		protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
				FilterChain filterChain) throws IOException, ServletException {
	
			if (isBadRequest(request)) {
				throw new ServletException("Problem z przetwarzaniem żądania HTTP");
			} else {
				filterChain.doFilter(request, response);
			}
		}

		// Reading any parameter forces Tomcat to parse the request parameters
		private boolean isBadRequest(ServletRequest request) {
			// The parameter name is arbitrary; only the side effect of parsing matters.
			request.getParameter("XXX");
			return request.getAttribute(PARAMETER_PARSE_FAILED_ATTR) != null;
		}

}
