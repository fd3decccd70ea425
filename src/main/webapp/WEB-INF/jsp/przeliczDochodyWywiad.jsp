<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przeliczenie dochodów w wywiadach</h2>
<p>Wywiady bez obliczonych dochodów: <c:out value="${requestScope.IloscNieprzeliczonych}"/></p>
<c:if test="${not empty requestScope.IloscPrzeliczonych}"><p>Przeliczono: <c:out value="${requestScope.IloscPrzeliczonych}"/></p></c:if>
<html:form action="/naprawaWywiadow">
<html:hidden property="reqCode" value="przeliczDochodyWywiady"/>
<p><html:submit value="Przelicz dochody"/></p>
</html:form>
