<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wybór szablonu wydruku">
<stripes:layout-component name="tresc">
<p>Decyzja: <c:out value="${actionBean.decyzja.urzNr}"/> z dnia <fmt:formatDate value="${actionBean.decyzja.dataPodjecia}" pattern="dd.MM.yyyy"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.decyzje.WydrukZleceniaActionBean">
<stripes:hidden name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>
<table>
<tr><th></th><th>Szablon</th><th>Kategoria</th></tr>
<c:forEach items="${actionBean.szablony}" var="s">
<tr><td><stripes:radio name="szablon" value="${s.id}"/></td><td><c:out value="${s.nazwa}"/></td><td><c:out value="${s.kategoria}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.szablony}"><p>Brak szablonów wydruku decyzji.</p></c:if>
<p><stripes:submit name="drukujWybranymSzablonem" value="Drukuj"/> <stripes:submit name="edytujWybranymSzablonem" value="Edytuj przed wydrukiem"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
