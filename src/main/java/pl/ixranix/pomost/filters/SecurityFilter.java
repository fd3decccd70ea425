package pl.ixranix.pomost.filters;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * Servlet filter that sends requests without a logged-in employee to the login page, and sends
 * employees allowed into the OPS data area to the user-data update page until the update flag is
 * set in the servlet context.
 */
public class SecurityFilter implements Filter {

	private static final String PRACOWNIK_IN_SESSION = "logged";

	public static final String PRZEPROWADZONO_AKTUALIZACJE_DLA_WERSJI = "PRZEPROWADZONO_AKTUALIZACJE_DLA_WERSJI";

	private Splitter splitter = Splitter.on( Pattern.compile(";|\\?") );

	private ServletContext servletContext;

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		this.servletContext = filterConfig.getServletContext();
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		
		doFilterInternal((HttpServletRequest)request, (HttpServletResponse)response, chain);
	}

	@Override
	public void destroy() {
	}

	private void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain) throws IOException, ServletException {

		// getSession() creates a session when none exists, so the attribute lookups below never
		// see a null session.
		HttpSession session = request.getSession();

		String requestURI = request.getRequestURI();
		// Keeps only the part of the URI before the first ';' or '?', so a path like
		// "/app/login.do;jsessionid=x" still matches the allow lists; an empty URI yields "".
		String requestAction = Iterables.getFirst(splitter.split(requestURI), "");		

		Grupa grupa = (Grupa) session.getAttribute("grupa");
		Pracownik pracownik = (Pracownik) session.getAttribute(PRACOWNIK_IN_SESSION);

		// The login redirect is checked first, so an anonymous request never reaches the update
		// redirect.
		if ((pracownik == null) && !akcjaDozwolonaBezPracownika(requestAction)) {
			// redirectuj do /velocity/login.vm i zakoncz request;
			response.sendRedirect(servletContext.getContextPath() + "/velocity/login.vm");
		} else if (pracownik != null && maUprawnienieAktualizacjaDaneOPS(grupa) && !przeprowadzonoAktualizacjeWTejWersji() && !akcjaDozwolonaBezAktualizacjiMZT(requestAction) ){
			// The update page itself is on the free list, otherwise this redirect would loop.
			response.sendRedirect(servletContext.getContextPath() + "/mzt/AktualizacjaDanychUzytkownika.action");
		}else{
			chain.doFilter(request, response);
		}

	}


	private boolean akcjaDozwolonaBezPracownika(String requestAction) {
		String contextPath = servletContext.getContextPath();
		// Matching is exact against context path plus action, so any extra path segment or
		// trailing slash is not allowed.
		List<String> nullPracownikActions = ImmutableList.of(
				contextPath + "/",
				contextPath + "/login.do",
				contextPath + "/velocity/login.vm",
				contextPath + "/resetPassword.do",
				contextPath + "/exportujPup.do");
		return nullPracownikActions.contains(requestAction);
	}
	
	
	private boolean przeprowadzonoAktualizacjeWTejWersji(){
		// Any non-null value counts as done; the flag is global to the application, not per user.
		return servletContext.getAttribute(PRZEPROWADZONO_AKTUALIZACJE_DLA_WERSJI)!=null;
	}
	
	private boolean maUprawnienieAktualizacjaDaneOPS(@Nullable Grupa grupa) {
		// A missing group means no right, so an employee without a group is never sent to the
		// update page.
		return grupa != null && PrawaUtils.maUprawnienie(grupa, PrawaUtils.DOSTEP_SYSTEM_DOPS);
	}	

	private boolean akcjaDozwolonaBezAktualizacjiMZT(@Nonnull String requestAction){
		String contextPath = servletContext.getContextPath();
		List<String> wolneActions = ImmutableList.of(
				contextPath + "/logout.do",
				contextPath + "/kontekstPracyPracownika.do",
				contextPath + "/licencja.do",
				contextPath + "/mzt/AktualizacjaDanychAdresowych.action",
				contextPath + "/mzt/AktualizacjaDanychUzytkownika.action",
				contextPath + "/mzt/AktualizacjaInfo.action",
				contextPath + "/mzt/AktualizacjaKontBankowych.action");
		return wolneActions.contains(requestAction);
	}
	
}
