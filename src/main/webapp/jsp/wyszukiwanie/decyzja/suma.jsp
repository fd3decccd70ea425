<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wyszukiwanie decyzji - suma świadczeń">
<stripes:layout-component name="tresc">
<p>Decyzji: ${fn:length(actionBean.decyzje)}</p>
<table>
<tr><th>Świadczenie</th><th>Liczba świadczeń</th><th>Kwota własna</th><th>Kwota centralna</th><th>Razem</th></tr>
<c:forEach items="${actionBean.wierszeSumy}" var="w">
<tr><td><c:out value="${w[0]}"/></td><td>${w[1]}</td><td>${w[2]}</td><td>${w[3]}</td><td>${w[4]}</td></tr>
</c:forEach>
</table>
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.SzukaczDecyzjiActionBean">
<%@ include file="/jsp/wyszukiwanie/decyzja/parametry.jspf" %>
<p><stripes:submit name="szukaj" value="Powrót do wyniku wyszukiwania"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
