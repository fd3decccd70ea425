<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Dodanie pozycji noty księgowej do osoby w pieczy">
<stripes:layout-component name="tresc">
<p>Osoba: <c:out value="${actionBean.osobaPiecza.nazwisko}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean">
<stripes:hidden name="osobaPiecza" value="${actionBean.osobaPiecza.id}"/>
<p><stripes:label for="pozycja">Pozycja noty księgowej</stripes:label>
<stripes:select name="pozycjaNotyKsiegowej" id="pozycja"><stripes:option value="">-- wybierz --</stripes:option>
<c:forEach items="${actionBean.pozycjeNotyKsiegowej}" var="p"><stripes:option value="${p.id}"><fmt:formatDate value="${p.data}" pattern="yyyy-MM-dd"/> <c:out value="${p.tytulObciazenia}"/> <c:out value="${p.kwotaObciazenia}"/></stripes:option></c:forEach>
</stripes:select></p>
<p><stripes:submit name="savePozycjaNoty" value="Dodaj"/></p>
</stripes:form>
<c:if test="${not empty actionBean.osobaPiecza.id}"><p><stripes:link beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean" event="showOsobaPiecza"><stripes:param name="osobaPiecza" value="${actionBean.osobaPiecza.id}"/>Powrót do osoby</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
