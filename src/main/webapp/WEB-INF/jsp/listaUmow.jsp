<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Umowy klienta</h2>
<p>Zmiany w umowach klienta zostały zapisane.</p>
<p><a href="<c:url value="/umowa.do?reqCode=listaUmow"><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Lista umów klienta</a></p>
