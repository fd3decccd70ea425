<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Działania kontraktu</h2>
<p>Działanie zostało usunięte.</p>
<c:choose>
<c:when test="${not empty requestScope.idUmowy}">
<p><a href="<c:url value="/prepareAddEditUmowa.do?reqCode=prepareEditUmowa"><c:param name="idUmowy" value="${requestScope.idUmowy}"/></c:url>">Powrót do umowy</a>
<c:if test="${not empty idKlienta}"> | <a href="<c:url value="/umowa.do?reqCode=listaUmow"><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Lista umów klienta</a></c:if></p>
</c:when>
<c:when test="${not empty sessionScope.umowaForm.umowa}">
<%-- A contract not saved yet: it stays in the session form with its remaining actions. --%>
<html:form action="/saveUmowa"><html:hidden property="reqCode" value="saveUmowa"/>
<p>Kontrakt <c:out value="${sessionScope.umowaForm.umowa.urzedNrUmowy}"/>: pozostałe działania <c:out value="${fn:length(sessionScope.umowaForm.listaDzialan)}"/>. <html:submit value="Zapisz kontrakt"/></p>
</html:form>
</c:when>
</c:choose>
