<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Działania kontraktu</h2>
<p>Działanie zostało usunięte.</p>
<p><a href="<c:url value="/prepareAddEditUmowa.do?reqCode=prepareEditUmowa"><c:param name="idUmowy" value="${idUmowy}"/></c:url>">Powrót do umowy</a>
<c:if test="${not empty idKlienta}"> | <a href="<c:url value="/umowa.do?reqCode=listaUmow"><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Lista umów klienta</a></c:if></p>
