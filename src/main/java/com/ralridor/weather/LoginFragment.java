/*
 * Shows a login screen whose button starts Google sign-in, then copies the signed-in account's
 * given name, family name, email and id into static fields that any other class can read through
 * the static getters. Control runs from onCreateView, which wires the button, to signInClicked,
 * which launches the sign-in activity. Its result comes back through onActivityResult into
 * handleSignInResult. After a successful sign-in, and only when hosted by MainActivity, the
 * fragment replaces itself in mainContent with ReportIncidentFragment.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.__Global;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class
LoginFragment
		extends
		Fragment
{

	// region Private Fields
	private final long
			RC_SIGN_IN =
			42;

	/**
	 * Static, so the values outlive this fragment and are shared by all instances; they stay null
	 * until a sign-in succeeds or a setter runs.
	 */
	private static String
			userEmail,
			userFirstName,
			userId,
			userLastName;
	// endregion

	public
	LoginFragment()
	{
		super();
	}

	public
	LoginFragment(final int contentLayoutId)
	{
		super( contentLayoutId );
	}

	// region Getters
	private long
	getRC_SIGN_IN()
	{
		return RC_SIGN_IN;
	}

	public static String
	getuserEmail()
	{
		return userEmail;
	}

	public static String
	getuserFirstName()
	{
		return userFirstName;
	}

	public static String
	getuserId()
	{
		return userId;
	}

	public static String
	getuserLastName()
	{
		return userLastName;
	}
	// endregion

	// region Private Methods
	private void
	handleSignInResult( final Task<GoogleSignInAccount> completedTask )
	{
		if( null == completedTask )
		{
			throw new IllegalArgumentException( "completedTask" );
		}

		__Global.Log( "handleSignInResult" );

		try
		{
			// getResult throws ApiException when sign-in failed, so the assignments below run only
			// on success and earlier values are kept otherwise.
			final GoogleSignInAccount account = completedTask.getResult( ApiException.class );
			__Global.Log( "account {0}", account );
			userFirstName = account.getGivenName();
			userLastName = account.getFamilyName();
			userEmail = account.getEmail();
			userId = account.getId();

			final FragmentActivity activity = getActivity();
			// With any other host activity, the account data is still stored but no navigation
			// happens.
			final MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity)activity : null;
			if( null != mainActivity )
			{
				mainActivity
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(
								R.id.mainContent,
								new ReportIncidentFragment() )
						.commit();
			}
		}
		catch( final Throwable error )
		{
			// Failures are only logged; the login screen stays in place, so the user can tap the
			// button again.
			__Global.Log( "error {0}", error );
		}
	}
	// endregion

	// region Setters
	public static void
	setuserEmail(String value)
	{
		userEmail = value;
	}

	public static void
	setuserFirstName(String value)
	{
		userFirstName = value;
	}

	public static void
	setuserId(String value)
	{
		userId = value;
	}

	public static void
	setuserLastName(String value)
	{
		userLastName = value;
	}
	// endregion

	// region Event Handlers
	void
	signInClicked()
	{
		// DEFAULT_SIGN_IN supplies the id and basic profile used for the names, and requestEmail
		// is needed for getEmail to return an address.
		final GoogleSignInOptions gso = new GoogleSignInOptions
				.Builder( GoogleSignInOptions.DEFAULT_SIGN_IN )
				.requestEmail()
				.build();

		final GoogleSignInClient googleSignInClient = GoogleSignIn.getClient( getActivity(), gso );
		final Intent signInIntent = googleSignInClient.getSignInIntent();
		// The request code 42 is cast to int here, and onActivityResult matches the same cast
		// value to route the result back.
		startActivityForResult( signInIntent, (int)RC_SIGN_IN );
	}

	@Override
	public void
	onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult( requestCode, resultCode, data );

		// Results with any other request code go only to the superclass.
		switch( requestCode )
		{
			case (int) RC_SIGN_IN :
				final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent( data );
				handleSignInResult( task );
				break;
		}
	}

	@Override
	public void
	onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View
	onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate( R.layout.loginfragment, container, false );
		final View loginView = view.findViewById( R.id.login_button );
		// The click handler is attached only if the view found under login_button is actually a
		// Button.
		final Button signinButton = loginView instanceof Button ? (Button)loginView : null;
		if( null != signinButton )
		{
			signinButton.setOnClickListener( new View.OnClickListener()
			{
				@Override
				public final void
				onClick(View v)
				{
					signInClicked();
				}
			} );
		}
		return view;
	}

	@Override
	public void
	onResume()
	{
		super.onResume();

		final FragmentActivity activity = getActivity();
		final MainActivity mainActivity =
				activity instanceof MainActivity ? (MainActivity)activity : null;
		if( null != mainActivity )
		{
			final ActionBar actionBar =  mainActivity.getSupportActionBar();
			if( null != actionBar )
			{
				// Set on every resume, so the title is restored when the user returns to this
				// screen.
				actionBar.setTitle( "Login" );
			}
		}

	}
	// endregion

}
