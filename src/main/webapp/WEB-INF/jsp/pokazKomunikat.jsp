<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Komunikat</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<h3>Treść</h3><pre><c:out value="${KOMUNIKAT.trescStr}"/></pre>
<h3>Odpowiedź</h3><pre><c:out value="${KOMUNIKAT.odpowiedzStr}"/></pre>
<c:if test="${not empty KOMUNIKAT.bladStr}"><h3>Błąd</h3><pre><c:out value="${KOMUNIKAT.bladStr}"/></pre></c:if>
