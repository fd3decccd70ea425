<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pobranie zestawów WAW</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<p>Termin przekazania po: <c:out value="${TERMIN_PRZEKAZANIA_PO}"/>, liczba pobranych zestawów: <c:out value="${LICZBA_POBRANYCH_ZESTAWOW}" default="-"/></p>
