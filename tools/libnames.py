#!/usr/bin/env python3
"""Point names written in other forms at the one real name, in place.

Usage: libnames.py PATH... (files or folders; .java and .kt are rewritten in place)
Re-runnable and idempotent: every rule maps an obfuscated/invented name to the real one, and no
real name matches a rule again. Run it on the files you bring into the build (each changed line
counts against the first commit's lines), then compile; `git checkout` the ones that stay excluded.

Two kinds of rules:
 - project classes imported under several packages -> the one class written once
   (result.Result, result.PageResult, preferences.ProfileLocalStore, chat.list.SnackbarHelper
   and its extensions, resources.ResourceIdResolver, util.AppUtils, ids.IdGenerator,
   com.solvefen.mobile.android.internals.exceptions.AppException, app.function.Callback(2));
 - library classes and members under obfuscated/invented names -> the real library name
   (kotlin Intrinsics, greenrobot EventBus, Navigation, ViewModelProvider/Observer, Hilt,
   coroutines, Fragment/LiveData/ViewPager2/Slider/FragmentManager members).
"""
import os
import re
import sys

SEMI = r'(;?)'


def imp(old_pkgs, name, new):
    """import <old_pkg>.<name> -> import <new> (keeps the ; of Java files)."""
    return (r'(?m)^import (?:%s)\.%s\b%s[ \t]*$' % ('|'.join(re.escape(p) for p in old_pkgs), re.escape(name), SEMI),
            'import %s\\1' % new)


# ---- project classes written once -------------------------------------------------------------
PROJECT = [
    imp(['common', 'results', 'ia', 'outcome'], 'Result', 'result.Result'),
    imp(['ia', 'paging_unused'], 'PageResult', 'result.PageResult'),
    imp(['ja', 'local', 'app'], 'ProfileLocalStore', 'preferences.ProfileLocalStore'),
    imp(['util', 'utils', 'app.resources', 'helpers', 'resolvers',
         'com.solvefen.mobile.android.internals.resources'], 'ResourceIdResolver', 'resources.ResourceIdResolver'),
    imp(['utils', 'common', 'helpers', 'app.util', 'app.lite', 'ca', 'async', 'app'], 'AppUtils', 'util.AppUtils'),
    imp(['time', 'l7', 'util', 'identity', 'identifiers'], 'IdGenerator', 'ids.IdGenerator'),
    imp(['timestamps'], 'Timestamp', 'com.google.firebase.Timestamp'),
    # the function interfaces Kotlin lambdas are: app.function.* and callbacks.* copy kotlin.jvm.functions
    imp(['callbacks', 'app.function'], 'Callback', 'kotlin.jvm.functions.Function1'),
    imp(['callbacks', 'app.function'], 'Callback2', 'kotlin.jvm.functions.Function2'),
    (r'(?m)^import app\.function\.(Function\d+)\b', r'import kotlin.jvm.functions.\1'),
    imp(['models', 'results'], 'EmptyResult', 'kotlin.Unit'),
    # obfuscated kotlin function types and Unit: fd.a_2 = Function0, fd.l_2 / app.function.l_2 = Function1, yc.e_2 = Unit
    (r'\bfd\.a_2\b', 'kotlin.jvm.functions.Function0'),
    (r'\byc\.e_2\b(?!;)', 'kotlin.Unit'),
    (r'(?m)^import (?:fd|app\.function)\.l_2;', 'import kotlin.jvm.functions.Function1;'),
    (r'(?m)^import yc\.e_2;', 'import kotlin.Unit;'),
    imp(['models'], 'Unit', 'kotlin.Unit'),
    imp(['models'], 'FunctionBase', 'kotlin.Function'),
    (r'(?<![.\w])FunctionBase\b(?![.\w])', 'Function'),
    # view extensions and their Java holder
    (r'(?m)^import (?:extensions|app\.util)\.(setVisible|setShown|setActive|setSaveButtonState|setSaveButtonEnabled|isValidHeight|visible|make)[ \t]*$',
     r'import chat.list.\1'),
    imp(['extensions'], 'ViewExtensions', 'chat.list.SnackbarHelper'),
    (r'\bViewExtensions\.(setVisible|setEnabled|showSnackbar)\(', r'SnackbarHelper.\1('),
    # one failure class: Error is Failure; AppException's compiled default-argument call
    (r'\bResult\s*\.Error\b', 'Result.Failure'),
    # resource ids by name as extensions, the token key
    (r'(?m)^import (?:utils\.toResId|resources\.toResourceId)[ \t]*$', 'import resources.toResourceId'),
    (r'\.toResId\(', '.toResourceId('),
    (r'(?m)^import (?:ca|o6)\.(resolveString|resolveStringRes)[ \t]*$', r'import resources.\1'),
    (r'(?m)^import o6\.toKey[ \t]*$', 'import ids.toKey'),
    # Firestore's @Exclude (firebase stubs) written as ApiStatus / s8.h_2
    (r'(?m)^import (?:annotations|annotation|s8)\.(?:ApiStatus|h_2)\b', 'import com.google.firebase.firestore.Exclude'),
    (r'@(get:)?(?:ApiStatus|h_2)\b', r'@\1Exclude'),
    (r'new AppException\((R\.string\.\w+), null, 2\)', r'new AppException(\1, null)'),
]

# ---- library names ----------------------------------------------------------------------------
INTRINSICS = {'j': 'checkNotNullParameter', 'i': 'checkNotNullExpressionValue', 'e': 'areEqual',
              'g': 'checkNotNull', 'k': 'checkNotNull', 'w': 'throwUninitializedPropertyAccessException', 'v': 'stringPlus'}
INTR_ALT = '|'.join(INTRINSICS)

LIBRARY = [
    # kotlin Intrinsics and the string helpers
    (r'\bu\.e_2\.(%s)\(' % INTR_ALT, lambda m: 'kotlin.jvm.internal.Intrinsics.%s(' % INTRINSICS[m.group(1)]),
    (r'\bandroid\.support\.v4\.media\.e_2\.a\(', 'new StringBuilder('),
    (r'(?m)^import android\.support\.v4\.media\.StringBuilderFactory;\n', ''),
    (r'\bStringBuilderFactory\.create\(', 'new StringBuilder('),
    (r'\bu\.c_2\.a\(', 'kotlin.jvm.internal.Intrinsics.stringPlus('),
    # d.e_2: merged helpers
    (r'\bd\.e_2\.u\(', 'androidx.viewbinding.ViewBindings.findChildViewById('),
    (r'\bd\.e_2\.w\(', 'androidx.lifecycle.ViewModelKt.getViewModelScope('),
    (r'\bd\.e_2\.j\(', 'kotlin.jvm.internal.Intrinsics.checkNotNull('),
    # navigation
    (r'\bandroidx\.navigation\.s_2\.a\(', 'androidx.navigation.Navigation.findNavController('),
    (r'(findNavController\((?:[^()]|\([^()]*\))*\))\.f\(\)', r'\1.navigateUp()'),
    (r'(findNavController\((?:[^()]|\([^()]*\))*\))\.d\(', r'\1.navigate('),
    (r'\bandroidx\.navigation\.d_2\b', 'androidx.navigation.NavArgs'),
    # data binding: the component type and the default component
    (r'\bandroidx\.databinding\.e_2\b', 'androidx.databinding.DataBindingComponent'),
    (r'\bandroidx\.databinding\.g_2\.a\b', 'androidx.databinding.DataBindingUtil.getDefaultComponent()'),
    # the marker argument of Kotlin's default-argument constructors
    (r'\bgd\.e_2\b', 'kotlin.jvm.internal.DefaultConstructorMarker'),
    # lifecycle
    (r'\bandroidx\.lifecycle\.e0_2\.b_2\b', 'androidx.lifecycle.ViewModelProvider.Factory'),
    (r'new (?:dagger\.hilt\.android\.internal\.lifecycle\.)?DefaultViewModelFactories\.InternalFactoryFactory\(',
     'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance('),
    (r'\bnew kc\.a_2\.c_2\(', 'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance('),
    (r'\bkc\.a_2\.c_2\b', 'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory'),
    (r'\bde\.b_2\.b\(\)', 'org.greenrobot.eventbus.EventBus.getDefault()'),
    (r'\bde\.b_2\b', 'org.greenrobot.eventbus.EventBus'),
    (r'(EventBus\.getDefault\(\)|\beventBus)\.(?:f|publish|dispatch|emit)\(', r'\1.post('),
    (r'(?m)(?<!^import )\bandroidx\.lifecycle\.u_2\b', 'androidx.lifecycle.Observer'),
    (r'\bandroidx\.fragment\.app\.s_2\b', 'androidx.fragment.app.FragmentActivity'),
    # Hilt
    (r'\bkc\.a_2\.b\(', 'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory('),
    (r'\bkc\.a_2\.a\(', 'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory('),
    (r'\bdagger\.hilt\.android\.internal\.managers\.f_2\.b\(', 'dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity('),
    (r'\bdagger\.hilt\.android\.internal\.managers\.f_2\b', 'dagger.hilt.android.internal.managers.FragmentComponentManager'),
    (r'\bimplements mc\.b_2\b', 'implements dagger.hilt.internal.GeneratedComponentManager<Object>'),
    (r'(?m)^import dagger\.hilt\.android\.internal\.managers\.ViewComponentManager\$FragmentContextWrapper;',
     'import dagger.hilt.android.internal.managers.ViewComponentManager;'),
    (r'\bViewComponentManager\$FragmentContextWrapper\b', 'ViewComponentManager.FragmentContextWrapper'),
    (r'(?m)^import (?:components|injection|app\.di|hilt|mc)\.ComponentHolder;',
     'import dagger.hilt.internal.GeneratedComponentManager;'),
    (r'\bimplements ComponentHolder\b', 'implements GeneratedComponentManager<Object>'),
    (r'(?m)^import (?:viewmodel|viewmodels|factories|kc|lifecycle)\.(?:Default)?ViewModelFactories;',
     'import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;'),
    (r'(?<![.\w])ViewModelFactories\.', 'DefaultViewModelFactories.'),
    (r'\bjc\.a_2\b', 'dagger.hilt.android.internal.builders.ActivityComponentBuilder'),
    (r'\bjc\.b_2\b', 'dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder'),
    (r'\bjc\.c_2\b', 'dagger.hilt.android.internal.builders.FragmentComponentBuilder'),
    (r'\bjc\.d_2\b', 'dagger.hilt.android.internal.builders.ServiceComponentBuilder'),
    (r'\bjc\.e_2\b', 'dagger.hilt.android.internal.builders.ViewModelComponentBuilder'),
    (r'\bhc\.a_2\b', 'dagger.hilt.android.ActivityRetainedLifecycle'),
    (r'\blc\.a_2\b', 'dagger.hilt.android.internal.modules.ApplicationContextModule'),
    (r'\bxc\.a_2\b', 'javax.inject.Provider'),
    (r'\bnc\.b_2\b', 'dagger.internal.MemoizedSentinel'),
    (r'\bnc\.a_2\.a\(', 'dagger.internal.DoubleCheck.reentrantCheck('),
    (r'\bca\.p_2\.b\(', 'dagger.hilt.internal.Preconditions.checkState('),
    # activity context listeners: OnContextAvailableListener, added with addOnContextAvailableListener
    (r'(?m)^import contextaware\.ContextReadyListener;', 'import androidx.activity.contextaware.OnContextAvailableListener;'),
    (r'\bimplements (?:ContextReadyListener|b\.b_2)\b', 'implements androidx.activity.contextaware.OnContextAvailableListener'),
    (r'(implements androidx\.activity\.contextaware\.OnContextAvailableListener \{(?:[^{}]|\{[^{}]*\})*?)\bpublic void a\(Context ',
     r'\1public void onContextAvailable(Context '),
    (r'\bpublic void onContextReady\(Context ', 'public void onContextAvailable(Context '),
    (r'(?m)^(\s*)s\((new \w+ContextListener\()', r'\1addOnContextAvailableListener(\2'),
    # view bindings and kotlin stdlib under invented names
    (r'(?m)^import (?:bindings|viewbinding|viewbindings|views)\.(?:ViewBindings|ViewFinder);', 'import androidx.viewbinding.ViewBindings;'),
    (r'(?<![.\w])ViewFinder\.findChildViewById\(', 'ViewBindings.findChildViewById('),
    (r'(?m)^import (?:text|md|regex|app\.util)\.TextUtilsKt;', 'import kotlin.text.StringsKt;'),
    (r'(?<![.\w])TextUtilsKt\.isNullOrEmpty\(', 'android.text.TextUtils.isEmpty('),
    (r'(?<![.\w])TextUtilsKt\.isBlank\(', 'StringsKt.isBlank('),
    (r'(?m)^import zc\.CollectionsUtil;', 'import kotlin.collections.CollectionsKt;'),
    (r'(?<![.\w])CollectionsUtil\.(firstOrNull|lastOrNull|toMutableList)\(', r'CollectionsKt.\1('),
    (r'(?m)^import (?:app\.shared|formatting|shared|strings|text)\.StringFormatter;\n', ''),
    # coroutines
    (r'\bca\.p_2\.g\(', 'util.AppUtils.launch('),
    (r'\bnd\.z_2\.c\b', 'kotlinx.coroutines.Dispatchers.getIO()'),
    (r'\b(?:DispatcherPool|CoroutineDispatchers)\.background\b', 'kotlinx.coroutines.Dispatchers.getIO()'),
    (r'\b(?:ViewBindings\.scopeOf|ViewBindings\.viewModelScope|ViewBindings\.getViewModelScope|AndroidExtensions\.viewModelScope|Extensions\.getViewModelScope)\(',
     'androidx.lifecycle.ViewModelKt.getViewModelScope('),
    (r'\b(?:AndroidExtensions|Extensions)\.findChildViewById\(', 'androidx.viewbinding.ViewBindings.findChildViewById('),
]

# rules that depend on what the file imports: (import regex, [(pattern, repl)])
IMPORTED = [
    # u.e_2 / invented Intrinsics packages -> kotlin Intrinsics with real member names
    (r'(?m)^import (?:u|intrinsics|runtime|util|checks)\.(?:e_2|Intrinsics);',
     [(r'(?m)^import (?:u|intrinsics|runtime|util|checks)\.(?:e_2|Intrinsics);', 'import kotlin.jvm.internal.Intrinsics;'),
      (r'(?<![.\w])(?:e_2|Intrinsics)\.(%s)\(' % INTR_ALT, lambda m: 'Intrinsics.%s(' % INTRINSICS[m.group(1)])]),
    (r'(?m)^import kotlin\.jvm\.internal\.Intrinsics;',
     [(r'(?<![.\w])Intrinsics\.(%s)\(' % INTR_ALT, lambda m: 'Intrinsics.%s(' % INTRINSICS[m.group(1)])]),
    (r'(?m)^import android\.support\.v4\.media\.e_2;',
     [(r'(?m)^import android\.support\.v4\.media\.e_2;\n', ''), (r'(?<![.\w])e_2\.a\(', 'new StringBuilder(')]),
    (r'(?m)^import u\.c_2;',
     [(r'(?m)^import u\.c_2;\n', ''), (r'(?<![.\w])c_2\.a\(', 'kotlin.jvm.internal.Intrinsics.stringPlus(')]),
    # EventBus
    (r'(?m)^import (?:de|eventbus|messaging)\.(?:b_2|EventBus)\b|^import (?:events\.EventDispatcher|bus\.EventHub|events\.EventHub)\b',
     [(r'(?m)^import (?:de|eventbus|messaging)\.(?:b_2|EventBus)\b', 'import org.greenrobot.eventbus.EventBus'),
      (r'(?m)^import (?:events\.EventDispatcher|bus\.EventHub|events\.EventHub)\b', 'import org.greenrobot.eventbus.EventBus'),
      (r'(?<![.\w])(?:b_2|EventDispatcher|EventHub)\b', 'EventBus'),
      (r'\bEventBus\.b\(\)', 'EventBus.getDefault()'),
      (r'(EventBus\.getDefault\(\))\.(?:f|publish|dispatch|emit)\(', r'\1.post('),
      (r'(EventBus\.getDefault\(\))\.(?:g|subscribe)\(', r'\1.register('),
      (r'(EventBus\.getDefault\(\))\.(?:i|unsubscribe)\(', r'\1.unregister(')]),
    # Navigation
    (r'(?m)^import androidx\.navigation\.s_2;',
     [(r'(?m)^import androidx\.navigation\.s_2;', 'import androidx.navigation.Navigation;'),
      (r'(?<![.\w])s_2\.a\(', 'Navigation.findNavController(')]),
    (r'(?m)^import androidx\.navigation\.(?:Navigation|NavController|s_2);',
     [(r'(findNavController\((?:[^()]|\([^()]*\))*\))\.f\(\)', r'\1.navigateUp()'),
      (r'(findNavController\((?:[^()]|\([^()]*\))*\))\.d\(', r'\1.navigate('),
      (r'(\b[Nn]avController\w*)\.f\(\)', r'\1.navigateUp()'),
      (r'(\b[Nn]avController\w*)\.d\(', r'\1.navigate(')]),
    # ViewModelProvider / Observer
    (r'(?m)^import androidx\.lifecycle\.e0_2;',
     [(r'(?m)^import androidx\.lifecycle\.e0_2;', 'import androidx.lifecycle.ViewModelProvider;'),
      (r'(?<![.\w])e0_2\.b_2\b', 'ViewModelProvider.Factory'), (r'(?<![.\w])e0_2\b', 'ViewModelProvider')]),
    (r'(?m)^import androidx\.lifecycle\.u_2;',
     [(r'(?m)^import androidx\.lifecycle\.u_2;', 'import androidx.lifecycle.Observer;'),
      (r'(?<![.\w])u_2\b', 'Observer')]),
    (r'(?m)^import kotlin\.jvm\.functions\.Function1\b', [(r'(?<![.\w])Callback\b(?![.\w])', 'Function1')]),
    (r'(?m)^import kotlin\.jvm\.functions\.Function2\b', [(r'(?<![.\w])Callback2\b(?=\s*[<\w)])', 'Function2')]),
    (r'(?m)^import kotlin\.Unit\b', [(r'(?<![.\w])EmptyResult\b', 'Unit'), (r'(?<![.\w])e_2\b(?![.\w])', 'Unit')]),
    (r'(?m)^import kotlin\.jvm\.functions\.Function1\b', [(r'(?<![.\w])l_2\b(?![.\w])', 'Function1')]),
    (r'(?m)^import dagger\.hilt\.android\.internal\.managers\.FragmentComponentManager;',
     [(r'(?<![.\w])f_2\.b\(', 'FragmentComponentManager.findActivity('),
      (r'(?<![.\w])f_2\b(?![.\w])', 'FragmentComponentManager')]),
    # material tabs: d_2 = OnTabSelectedListener (a/b/c), f_2 = Tab
    (r'\bTabLayout\.d_2\b',
     [(r'\bTabLayout\.d_2\b', 'TabLayout.OnTabSelectedListener'), (r'\bTabLayout\.f_2\b', 'TabLayout.Tab'),
      (r'\bpublic void a\(TabLayout\.Tab ', 'public void onTabSelected(TabLayout.Tab '),
      (r'\bpublic void b\(TabLayout\.Tab ', 'public void onTabUnselected(TabLayout.Tab '),
      (r'\bpublic void c\(TabLayout\.Tab ', 'public void onTabReselected(TabLayout.Tab ')]),
    # RecyclerView: e_2 = Adapter, b0_2 = ViewHolder; c/e/i/j = getItemCount/getItemViewType/onBind/onCreate
    (r'\bextends RecyclerView\.e_2\b',
     [(r'\bRecyclerView\.e_2\b', 'RecyclerView.Adapter'), (r'\bRecyclerView\.b0_2\b', 'RecyclerView.ViewHolder'),
      (r'\bpublic int c\(\)', 'public int getItemCount()'),
      (r'\bpublic int e\(int ', 'public int getItemViewType(int '),
      (r'\bpublic void i\(RecyclerView\.ViewHolder ', 'public void onBindViewHolder(RecyclerView.ViewHolder '),
      (r'\bpublic RecyclerView\.ViewHolder j\(ViewGroup ', 'public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup ')]),
    (r'\bextends FragmentStateAdapter\b',
     [(r'\bpublic int c\(\)', 'public int getItemCount()'), (r'\bpublic long d\(int ', 'public long getItemId(int '),
      (r'\bpublic boolean p\(long ', 'public boolean containsItem(long ')]),
    (r'(?m)^import androidx\.lifecycle\.t_2\b',
     [(r'(?m)^import androidx\.lifecycle\.t_2\b', 'import androidx.lifecycle.MutableLiveData'),
      (r'(?<![.\w])t_2\b', 'MutableLiveData')]),
    # gson under its obfuscated name: g_2() is new Gson(), g(x) is toJson(x)
    (r'(?m)^import s9\.g_2\b',
     [(r'(?m)^import s9\.g_2\b', 'import com.google.gson.Gson'),
      (r'(?<![.\w])g_2\(\)\.g\(', 'Gson().toJson('), (r'(?<![.\w])g_2\(\)', 'Gson()'),
      (r'\b(serialize\w*)\.g\(', r'\1.toJson(')]),
    (r'(?m)^import androidx\.lifecycle\.Observer;',
     [(r'\bimplements u_2\b', 'implements Observer'),
      (r'\bpublic (final )?void d\(Object ', r'public \1void onChanged(Object ')]),
    (r'\bandroidx\.activity\.result\.b_2\b',
     [(r'\bandroidx\.activity\.result\.b_2\b', 'androidx.activity.result.ActivityResultCallback'),
      (r'\bpublic (final )?void a\(Object ', r'public \1void onActivityResult(Object ')]),
    (r'(?m)^import androidx\.fragment\.app\.FragmentActivity;',
     [(r'(?<![.\w])s_2\b(?!\.)', 'FragmentActivity')]),
    # Hilt
    (r'(?m)^import kc\.a_2;',
     [(r'(?m)^import kc\.a_2;', 'import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;'),
      (r'(?<![.\w])a_2\.b\(', 'DefaultViewModelFactories.getFragmentFactory('),
      (r'(?<![.\w])a_2\.a\(', 'DefaultViewModelFactories.getActivityFactory(')]),
    (r'(?m)^import dagger\.hilt\.android\.internal\.managers\.f_2;',
     [(r'(?m)^import dagger\.hilt\.android\.internal\.managers\.f_2;', 'import dagger.hilt.android.internal.managers.FragmentComponentManager;'),
      (r'(?<![.\w])f_2\.b\(', 'FragmentComponentManager.findActivity('), (r'(?<![.\w])f_2\b', 'FragmentComponentManager')]),
    (r'(?m)^import (?:ca|app\.lite)\.p_2;',
     [(r'(?m)^import (?:ca|app\.lite)\.p_2;', 'import util.AppUtils;'),
      (r'(?<![.\w])p_2\.b\(', 'AppUtils.checkState('), (r'(?<![.\w])p_2\.g\(', 'AppUtils.launch(')]),
    (r'(?m)^import (?:nd|coroutines)\.(?:z_2|CoroutineDispatchers|AppDispatchers|DispatcherPool|CoroutineContexts);',
     [(r'(?m)^import (?:nd|coroutines)\.(?:z_2|CoroutineDispatchers|AppDispatchers|DispatcherPool|CoroutineContexts);', 'import kotlinx.coroutines.Dispatchers;'),
      (r'(?<![.\w])z_2\.c\b', 'Dispatchers.getIO()'),
      (r'(?<![.\w])(?:CoroutineDispatchers|AppDispatchers|DispatcherPool|CoroutineContexts)\.(?:background|io|dispatcher)\b', 'Dispatchers.getIO()')]),
    (r'(?m)^import (?:d|common|viewmodel|lifecycle)\.ViewBindings;|^import extensions\.(?:Android)?Extensions;',
     [(r'(?m)^import (?:d|common|viewmodel|lifecycle)\.ViewBindings;', 'import androidx.lifecycle.ViewModelKt;'),
      (r'(?m)^import extensions\.(?:Android)?Extensions;', 'import androidx.lifecycle.ViewModelKt;'),
      (r'(?<![.\w])(?:ViewBindings\.(?:scopeOf|scope|viewModelScope|getViewModelScope)|(?:Android)?Extensions\.(?:viewModelScope|getViewModelScope))\(',
       'ViewModelKt.getViewModelScope('),
      (r'(?<![.\w])(?:Android)?Extensions\.findChildViewById\(', 'androidx.viewbinding.ViewBindings.findChildViewById('),
      (r'(?<![.\w])ViewBindings\.checkArgument\(', 'util.AppUtils.checkArgument(')]),
]

# obfuscated Fragment members (R8 names) in classes that extend a Fragment
FRAGMENT = [
    (r'public void Q\(Activity (\w+)\) \{((?:\s*//[^\n]*)*\s*)(?:this\.)?S = true;',
     r'public void onAttach(Activity \1) {\2super.onAttach(\1);'),
    (r'\bpublic void Q\(Activity ', 'public void onAttach(Activity '),
    (r'\bpublic void R\(Context ', 'public void onAttach(Context '),
    (r'\bsuper\.R\(', 'super.onAttach('),
    (r'\bpublic LayoutInflater Y\(Bundle ', 'public LayoutInflater onGetLayoutInflater(Bundle '),
    (r'\bsuper\.Y\(', 'super.onGetLayoutInflater('),
    (r'\bpublic ((?:android\.content\.)?Context) q\(\)', r'public \1 getContext()'),
    (r'\bsuper\.q\(\)', 'super.getContext()'),
    (r'\bpublic (?:ViewModelProvider\.Factory|e0_2\.b_2) r\(\)', 'public ViewModelProvider.Factory getDefaultViewModelProviderFactory()'),
    (r'\bsuper\.r\(\)', 'super.getDefaultViewModelProviderFactory()'),
    (r'\bpublic void W\(\)', 'public void onDestroyView()'),
    (r'\bsuper\.W\(\)', 'super.onDestroyView()'),
    (r'(?<![\w.])(?:this\.)?U(?=\s*[;,)])', 'getView()'),
]
HILT_COMPONENT = [  # Hilt bases: i() is generatedComponent()
    (r'\bpublic final Object i\(\)', 'public final Object generatedComponent()'),
    (r'(?<![\w.])i\(\)', 'generatedComponent()'),
    (r'(componentManager)\.i\(\)', r'\1.generatedComponent()'),
]
OTHER_MEMBERS = [
    (r'\.J\((R\.string\.|com\.solvefen\.mobile\.android\.R\.string\.)', r'.getString(\1'),
    (r'\bsuper\.u\(\)', 'super.getDefaultViewModelProviderFactory()'),
    (r'\bpublic ((?:androidx\.lifecycle\.)?ViewModelProvider\.Factory) [ur]\(\)', r'public \1 getDefaultViewModelProviderFactory()'),
    (r'\b(this|activity|\w*[Cc]omponentManager)\.i\(\)', r'\1.generatedComponent()'),
    (r'(\w*[Bb]inding)\.x\(K\(\)\)', r'\1.setLifecycleOwner(getViewLifecycleOwner())'),
    (r'\bsuper\.p\((\w+)\)', r'super.containsItem(\1)'),
    (r'\bpublic void e0\(\)', 'public void onStart()'),
    (r'\bsuper\.e0\(\)', 'super.onStart()'),
    (r'\bthis\.w0\b', 'getDialog()'),
    (r'(\b\w*[Ff]ragment\w*)\.q\(\)', r'\1.getContext()'),
    (r'\.U(?=\s*[;,)])', '.getView()'),
    (r'\.z0\(', '.startActivity('),
    (r'\.n0\(\)', '.requireActivity()'),
    (r'\.p0\(\)', '.requireContext()'),
    (r'\.getViewPager\(\)\.c\(', '.getViewPager().setCurrentItem('),
    (r'(\bviewPager\w*)\.c\((\w+), (true|false)\)', r'\1.setCurrentItem(\2, \3)'),
    (r'(\b\w*[Ss]lider\w*)\.B\.add\(', r'\1.addOnChangeListener('),
    (r'(\b[Ff]ragmentManager\w*)\.I\(', r'\1.findFragmentByTag('),
    (r'(\b[Ff]ragmentManager\w*)\.J\(\)', r'\1.executePendingTransactions()'),
]


# LiveData/MutableLiveData j(x) = setValue(x), on the live-data fields the code names so
LIVEDATA = [(r'(\b\w*(?:[Ll]oading\w*|State|[Vv]isible|success|[Ee]rror|[Ee]xception|Event|conversation|[Mm]essages|sending))\.j\(', r'\1.setValue(')]


ENSURE = [(r'(?<![.\w])ViewModelProvider\b', 'androidx.lifecycle.ViewModelProvider'),
          (r'(?<![.\w])ViewBindings\.findChildViewById\(', 'androidx.viewbinding.ViewBindings'),
          (r'(?<![.\w])StringsKt\.', 'kotlin.text.StringsKt'),
          (r'(?<![.\w])CollectionsKt\.', 'kotlin.collections.CollectionsKt')]

# R8 outline helpers: X.f(sb, value, suffix) = sb.append(value).append(suffix).toString()
OUTLINED = [r'(?:\w+\.)?StringFormatter\.(?:appendAndBuild|appendWithSuffix)\(']


def split_call(s, start):
    """Top-level arguments of the call whose '(' ends at start; returns (args, index after ')')."""
    depth, i, args, cur, quote = 0, start, [], start, None
    while i < len(s):
        c = s[i]
        if quote:
            if c == '\\':
                i += 1
            elif c == quote:
                quote = None
        elif c in '"\'':
            quote = c
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                args.append(s[cur:i].strip())
                return args, i + 1
            depth -= 1
        elif c == ',' and depth == 0:
            args.append(s[cur:i].strip())
            cur = i + 1
        i += 1
    return None, start


def inline_outlined(s):
    for pat in OUTLINED:
        while True:
            m = re.search(pat, s)
            if not m:
                break
            args, end = split_call(s, m.end())
            if not args or len(args) != 3:
                break
            s = s[:m.start()] + '%s.append(%s).append(%s).toString()' % tuple(args) + s[end:]
    return s


def ensure_imports(s, kt):
    for use, fq in ENSURE:
        if re.search(use, s) and not re.search(r'(?m)^import %s\b' % re.escape(fq), s) \
                and not re.search(r'(?m)^package %s\b' % re.escape(fq.rsplit('.', 1)[0]), s):
            s = re.sub(r'(?m)^(package [\w.]+;?[ \t]*\n)', r'\1\nimport %s%s\n' % (fq, '' if kt else ';'), s, count=1)
    return s


def sub(rules, s):
    for pat, rep in rules:
        s = re.sub(pat, rep, s)
    return s


def rewrite(s, kt):
    s = inline_outlined(s)
    s = sub(PROJECT, s)
    s = sub(LIBRARY, s)
    for cond, rules in IMPORTED:
        if re.search(cond, s):
            s = sub(rules, s)
    if not kt and re.search(r'\bextends (?:\w+\.)*(?:Fragment|DialogFragment|BottomSheetDialogFragment|AppCompatDialogFragment)\b', s):
        s = sub(FRAGMENT, s)
        if re.search(r'GeneratedComponentManager<Object>', s):
            s = sub(HILT_COMPONENT, s)
    if not kt:
        s = sub(OTHER_MEMBERS, s)
    s = sub(LIVEDATA, s)
    return ensure_imports(s, kt)


def files(args):
    for a in args:
        if os.path.isdir(a):
            for root, _, names in os.walk(a):
                for n in sorted(names):
                    if n.endswith(('.java', '.kt')):
                        yield os.path.join(root, n)
        elif a.endswith(('.java', '.kt')):
            yield a



def main(args):
    changed = 0
    for p in files(args):
        with open(p, encoding='utf-8') as f:
            s = f.read()
        t = rewrite(s, p.endswith('.kt'))
        if t != s:
            with open(p, 'w', encoding='utf-8') as f:
                f.write(t)
            changed += 1
            print(p)
    print('%d file(s) changed' % changed, file=sys.stderr)


if __name__ == '__main__':
    main(sys.argv[1:] or ['.'])
