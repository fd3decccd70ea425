<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Nowa praca socjalna">
<stripes:layout-component name="tresc">
<c:set var="ps" value="${actionBean.pracaSocjalna}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.pracaSocjalna.NowaPracaSocjalnaActionBean" enctype="multipart/form-data">
<stripes:hidden name="pracaSocjalna.osoba" value="${ps.osoba.idOsoby}"/>
<table>
<tr><th>Osoba</th><td><c:out value="${ps.osoba.nazwiskoImie}"/></td></tr>
<tr><th><stripes:label for="pracaSocjalna.dataPracySocjalnej">Data</stripes:label></th><td><stripes:text name="pracaSocjalna.dataPracySocjalnej" id="pracaSocjalna.dataPracySocjalnej" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="pracaSocjalna.numerPracySocjalnej">Numer</stripes:label></th><td><stripes:text name="pracaSocjalna.numerPracySocjalnej" id="pracaSocjalna.numerPracySocjalnej"/></td></tr>
<tr><th><stripes:label for="pracaSocjalna.pracownik">Pracownik</stripes:label></th><td><stripes:select name="pracaSocjalna.pracownik" id="pracaSocjalna.pracownik"><stripes:option value=""/>
<c:forEach items="${actionBean.pracownicy()}" var="p"><stripes:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></stripes:option></c:forEach></stripes:select></td></tr>
<tr><th><stripes:label for="pracaSocjalna.kodRodzajuPs">Rodzaj świadczenia</stripes:label></th><td><stripes:select name="pracaSocjalna.kodRodzajuPs" id="pracaSocjalna.kodRodzajuPs"><stripes:option value=""/>
<c:set var="drzewo" value="${actionBean.drzewoRodzajuSwiadczeniaPracySocjalnej()}"/>
<c:forEach items="${drzewo.children(drzewo.root())}" var="s1"><stripes:option value="${s1.kod}"><c:out value="${s1.kod} ${s1.tekst}"/></stripes:option>
<c:forEach items="${drzewo.children(s1)}" var="s2"><stripes:option value="${s2.kod}"><c:out value="- ${s2.kod} ${s2.tekst}"/></stripes:option>
<c:forEach items="${drzewo.children(s2)}" var="s3"><stripes:option value="${s3.kod}"><c:out value="- - ${s3.kod} ${s3.tekst}"/></stripes:option></c:forEach></c:forEach></c:forEach>
</stripes:select></td></tr>
<tr><th><stripes:label for="pracaSocjalna.kodFormyPs">Forma pracy socjalnej</stripes:label></th><td><stripes:select name="pracaSocjalna.kodFormyPs" id="pracaSocjalna.kodFormyPs"><stripes:option value=""/><stripes:options-map map="${actionBean.kodyFormyPracySocjalnej()}" value="key" label="value"/></stripes:select></td></tr>
<tr><th>Formy pracy</th><td>
<c:set var="formy" value="${actionBean.drzewoFormPracy()}"/>
<c:forEach items="${formy.children(formy.root())}" var="f1"><stripes:checkbox name="zaznaczoneKody" value="${f1.kod}"/> <c:out value="${f1.kod} ${f1.tekst}"/><br>
<c:forEach items="${formy.children(f1)}" var="f2">&nbsp;&nbsp;<stripes:checkbox name="zaznaczoneKody" value="${f2.kod}"/> <c:out value="${f2.kod} ${f2.tekst}"/><br>
<c:forEach items="${formy.children(f2)}" var="f3">&nbsp;&nbsp;&nbsp;&nbsp;<stripes:checkbox name="zaznaczoneKody" value="${f3.kod}"/> <c:out value="${f3.kod} ${f3.tekst}"/><br></c:forEach></c:forEach></c:forEach>
</td></tr>
<tr><th><stripes:label for="pracaSocjalna.kodPowoduPrzyznaniaPs">Powód przyznania</stripes:label></th><td><stripes:select name="pracaSocjalna.kodPowoduPrzyznaniaPs" id="pracaSocjalna.kodPowoduPrzyznaniaPs"><stripes:option value=""/><stripes:options-map map="${actionBean.kodyPowoduPrzyznaniaPracySocjalnej()}" value="key" label="value"/></stripes:select></td></tr>
<tr><th><stripes:label for="pracaSocjalna.kodWynikuPs">Wynik</stripes:label></th><td><stripes:select name="pracaSocjalna.kodWynikuPs" id="pracaSocjalna.kodWynikuPs"><stripes:option value=""/><stripes:options-map map="${actionBean.kodyWynikuPracySocjalnej()}" value="key" label="value"/></stripes:select></td></tr>
<tr><th><stripes:label for="pracaSocjalna.uwagi">Uwagi</stripes:label></th><td><stripes:textarea name="pracaSocjalna.uwagi" id="pracaSocjalna.uwagi"/></td></tr>
<tr><th><stripes:label for="zalacznik">Załącznik</stripes:label></th><td><stripes:file name="zalacznik" id="zalacznik"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
