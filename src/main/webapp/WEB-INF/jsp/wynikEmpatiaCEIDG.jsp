<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dane z CEIDG</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<p>Status odpowiedzi: <c:out value="${ODPOWIEDZ_CEIDG.statusOdpowiedzi}"/> <c:out value="${opis}"/></p>
