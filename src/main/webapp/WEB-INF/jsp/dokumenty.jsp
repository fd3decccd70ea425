<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dokumenty</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:set var="sciezka" value="${requestScope['org.apache.struts.action.mapping.instance'].path}"/>
<c:choose><c:when test="${sciezka == '/wywiadDokumenty'}"><c:set var="zapis" value="save"/></c:when><c:otherwise><c:set var="zapis" value="saveDokumenty"/></c:otherwise></c:choose>
<c:if test="${empty sciezka}"><c:set var="sciezka" value="/wywiadDokumenty"/></c:if>
<form method="post" action="<c:url value="${sciezka}.do"/>">
<input type="hidden" name="reqCode" value="${zapis}">
<c:if test="${not empty param.idWywiadu}"><input type="hidden" name="idWywiadu" value="<c:out value="${param.idWywiadu}"/>"></c:if>
<c:if test="${not empty param.idWniosku}"><input type="hidden" name="idWniosku" value="<c:out value="${param.idWniosku}"/>"></c:if>
<p>Dokumenty dołączone do sprawy zostaną zapisane.</p>
<p><input type="submit" value="Zapisz dokumenty"></p>
</form>
